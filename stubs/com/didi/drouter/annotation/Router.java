// Stand-in for DRouter's @Router annotation (io.github.didi:drouter-api, not served): the path an
// activity is opened by. Kept at run time, where routing.Router reads it.
package com.didi.drouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Router {
    String path();
}
