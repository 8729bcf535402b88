// Stand-in for DRouter's RouterCallback (io.github.didi:drouter-api, not served): the callback
// of a started route; ActivityCallback hears the started activity's result.
package com.didi.drouter.router;

import android.content.Intent;

public interface RouterCallback {

    abstract class ActivityCallback implements RouterCallback {
        public abstract void onActivityResult(int resultCode, Intent data);
    }
}
