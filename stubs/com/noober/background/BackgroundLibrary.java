// Stand-in for BackgroundLibrary (com.noober.background, not served here). The real library hooks the
// layout inflater to build backgrounds from bl_* layout attributes; no layout of this app carries them,
// so there is nothing to hook and inject leaves the inflater as it is.
package com.noober.background;

import android.content.Context;

public final class BackgroundLibrary {

    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
    }
}
