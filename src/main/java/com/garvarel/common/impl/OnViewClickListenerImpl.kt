/*
 * Supplies an OnViewClickListener whose before-action plays the raw click sound using the view's
 * context, with an empty after-action and lastClickTime starting at zero.
 */
package com.garvarel.common.impl

import android.view.View
import com.garvarel.common.R
import com.garvarel.common.util.SoundPlayerUtil
import com.misano.lib.ktx.widget.OnViewClickListener

class OnViewClickListenerImpl(override val interval: Long, override val listener: (View) -> Unit) :
    OnViewClickListener {
    override val beforeAction: (View) -> Unit = {
        SoundPlayerUtil.instance.play(it.context, R.raw.click)
    }
    override val afterAction: (View) -> Unit = {}
    override var lastClickTime: Long = 0L
}
