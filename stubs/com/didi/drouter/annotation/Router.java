// Stand-in for DRouter's @Router annotation, which the registry does not serve: it names the route
// path of an activity; registry.ServiceRegistry reads it when it registers the route.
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
