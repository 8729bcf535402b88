/*
 * Declares one call that shows an ad inside the given container for a lifecycle owner.
 */
package ad

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

/**
 * 在容器中展示信息流/Banner广告
 */
interface AdLoader {
    fun showAd(owner: LifecycleOwner, activity: Activity, container: ViewGroup, adKey: String)
}
