// Stand-in for the DoKit debug panel's builder (DoKit, not served): build() installs the given
// entries as the panel's, kept in "items".
package debugkit;

import android.app.Application;

import java.util.Collections;
import java.util.List;

import model.BaseItem;

public class DebugKitBuilder {

    /** The entries of the installed panel; empty until one is built. */
    public static List<? extends BaseItem> items = Collections.emptyList();

    private List<? extends BaseItem> pending = Collections.emptyList();

    public DebugKitBuilder(Application application) {
    }

    public DebugKitBuilder setItems(List<? extends BaseItem> entries) {
        pending = entries;
        return this;
    }

    public void build() {
        items = pending;
    }
}
