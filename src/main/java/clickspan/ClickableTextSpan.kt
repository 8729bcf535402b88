package clickspan

import android.text.style.ClickableSpan
import android.view.View
import com.garvarel.common.util.AppRouter

/**
 * A tappable part of a text that opens the page at [url] (an agreement's address) in the app's
 * web page.
 */
open class ClickableTextSpan(private val url: String) : ClickableSpan() {
    /**
     * Uses the clicked view's context, so the span holds no Activity itself.
     */
    override fun onClick(widget: View) {
        AppRouter.openWebPage(widget.context, url)
    }
}
