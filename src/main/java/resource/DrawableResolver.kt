package resource

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object DrawableResolver {

    /** The drawable for the id; null for a null or 0 id. */
    fun resolve(resId: Int?, context: Context): Drawable? =
        if (resId == null || resId == 0) null else ContextCompat.getDrawable(context, resId)
}
