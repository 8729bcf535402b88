/*
 * Shows a spinning loading icon with a caption, built from an icon resource and a text. The update
 * methods can later swap both the icon and the text. The dialog starts non-cancelable unless told
 * otherwise, and ten seconds after initData a coroutine turns dialogCancelable on.
 */
package com.garvarel.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.DrawableRes
import androidx.lifecycle.lifecycleScope
import com.garvarel.basic.R
import com.garvarel.basic.base.BaseAppDialog
import com.garvarel.common.R.drawable
import com.garvarel.common.databinding.DialogLoadingBinding
import com.misano.lib.ktx.widget.startRotateAnim
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 加载动画提示对话框
 */
class LoadingDialog(
    context: Context,
    @DrawableRes private var iconResId: Int = drawable.icon_loading_ball,
    private var loadingContent: String = context.getString(R.string.common_loading),
    cancelable: Boolean = false,
) : BaseAppDialog<DialogLoadingBinding>(context, R.style.CrossFadeDialogStyle, dialogCancelable = cancelable) {

    override val dialogWidthPercent: Float = 0.4f

    override val delayVisibleViewList: List<View>
        get() = listOf()

    override fun initView() {
        binding.ivLoadingIcon.setImageResource(iconResId)
        binding.tvLoadingContent.text = loadingContent
    }

    override fun initData() {
        // 10s 后 开放取消功能
        lifecycleScope.launch {
            // 10000 ms is 10 s. The launch is tied to lifecycleScope, so if that scope ends first,
            // the flag is never set.
            delay(10000L)
            dialogCancelable = true
        }
    }

    override fun initListener() {
    }

    override fun onShow(dialog: DialogInterface) {
        super.onShow(dialog)
        // The rotation is started on every show, so a dialog shown again after being hidden spins
        // again.
        binding.ivLoadingIcon.startRotateAnim(0f, 360f, 1000L, -1)
    }

    // 更新图标
    fun updateLoadingIcon(@DrawableRes iconResId: Int) {
        // The field is stored as well as applied, so iconResId matches the image on screen;
        // showLoading relies on this when it reuses one instance.
        this.iconResId = iconResId
        binding.ivLoadingIcon.setImageResource(this.iconResId)
    }

    // 更新内容
    fun updateLoadingContent(content: String) {
        loadingContent = content
        binding.tvLoadingContent.text = loadingContent
    }
}
