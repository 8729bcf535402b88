package popup

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.garvarel.common.databinding.PopupCommonTipBinding

/**
 * The tip shown over a playing reward ad: its text, for a while, over the activity on top.
 */
class AdPopupView(activity: Activity, private val text: String) {

    /**
     * Inflated without a parent, so the wrap_content sizes below decide the tip's size.
     */
    private val binding = PopupCommonTipBinding.inflate(LayoutInflater.from(activity))

    private val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    fun show(activity: Activity, yOffset: Int, duration: Long) {
        binding.tvTipContent.text = text
        // yOffset moves the tip from the screen's centre. The activity's window must already be
        // attached.
        popup.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, yOffset)
        // The tip dismisses itself from its own view's queue, whatever happens to the ad.
        binding.root.postDelayed({ popup.dismiss() }, duration)
    }
}
