/*
 * Inflates a popup holding one text, shows it below its anchor view and dismisses it once duration
 * has passed.
 */
package popup

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.garvarel.game.databinding.PopupChangeMoneyBinding

/**
 * A short "+N/-N" text shown at its anchor, gone after [duration] ms.
 */
class AnchorPopup(activity: Activity, text: String, private val duration: Long = 1000L) {

    private val binding = PopupChangeMoneyBinding.inflate(activity.layoutInflater).apply { tvContent.text = text }

    /**
     * The last argument makes the window not focusable.
     */
    private val window = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)

    fun show(anchor: View) {
        // A detached anchor has no window to show over, so nothing is shown.
        if (!anchor.isAttachedToWindow) return
        window.showAsDropDown(anchor)
        // The dismiss is posted to the anchor, so with the default it runs 1000 ms after showing.
        anchor.postDelayed({ window.dismiss() }, duration)
    }
}
