/*
 * Reads the current clip from the system clipboard service.
 */
package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.garvarel.basic.base.BaseApplication

/**
 * The system clipboard.
 */
object ClipboardHelper {

    /**
     * Null when the clipboard holds no clip.
     */
    fun primaryClip(): ClipData? =
        (BaseApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
}
