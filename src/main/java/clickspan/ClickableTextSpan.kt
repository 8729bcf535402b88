package clickspan

import android.text.style.ClickableSpan
import android.view.View
import com.garvarel.common.util.AppRouter

/**
 * A tappable part of a text that opens the page at [title] (an agreement's address) in the app's
 * web page.
 */
open class ClickableTextSpan(private val title: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        AppRouter.openWebPage(widget.context, title)
    }
}
