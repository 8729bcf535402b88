/*
 * Shares a local image to QQ through the Tencent SDK, using one SDK instance that is created
 * lazily from the application context. shareImage first checks that QQ is installed and shows a
 * toast if it is not; otherwise it hands a parameter bundle and a listener to shareToQQ.
 */
package com.garvarel.common.util

import android.app.Activity
import androidx.core.os.bundleOf
import com.garvarel.basic.base.BaseApplication
import com.garvarel.basic.util.ChannelUtil
import com.garvarel.common.R
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import toast.showToast

/**
 * 打开qq分享
 */
object QQSdk {

    /**
     * Created on first use, with the file provider authority formed from the package name plus
     * ".fileprovider".
     */
    private val tencentLazy = lazy {
        Tencent.createInstance("YOUR_QQ_APP_ID", BaseApplication.getAppContext(), "${ChannelUtil.getPackageName()}.fileprovider")
    }

    fun getTencent() = tencentLazy.value

    //检测QQ多有应用是否安装
    fun isQQInstalled(): Boolean {
        return getTencent().isQQInstalled(BaseApplication.getAppContext())
    }

    /**
     * [localPath]图片的本地路径
     */
    fun shareImage(
        activity: Activity,
        localPath: String,
        listener: IUiListener = createListener()
    ) {
        // Returns after the toast, so nothing is sent to the SDK when QQ is missing.
        if (!isQQInstalled()) {
            val text = activity.getString(R.string.qq_not_installed)
            text.showToast()
            return
        }
        // These key names and values are passed to the SDK exactly as written.
        val params = bundleOf(
            "imageLocalUrl" to localPath,
            "appName" to ChannelUtil.getAppName(),
            "req_type" to 5,
            "cflag" to 2
        )
        getTencent().shareToQQ(activity, params, listener)
    }

    /**
     * A fresh listener is created for each call that does not pass its own.
     */
    private fun createListener(): IUiListener = ShareListener()

    /**
     * Every callback is empty, so the default listener ignores the share result.
     */
    private class ShareListener : IUiListener {
        override fun onComplete(response: Any) {}

        override fun onError(error: UiError) {}

        override fun onCancel() {}

        override fun onWarning(code: Int) {}
    }

}
