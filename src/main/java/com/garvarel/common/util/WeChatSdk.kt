/*
 * Wraps a single lazily created WeChat OpenSDK API for login and image sharing. Login stores a
 * caller callback and sends an auth request. The reply arrives later as a WeChatAuthEvent on the
 * app EventBus, which this object joins when first accessed. The event is handed to the stored
 * callback, and the callback is then reset. Both actions show a "not installed" toast instead of
 * sending anything when WeChat is absent.
 */
package com.garvarel.common.util

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvarel.basic.base.BaseEvent
import com.garvarel.basic.util.ChannelUtil
import com.garvarel.basic.util.getDeviceId
import com.garvarel.common.R
import com.garvarel.common.event.WeChatAuthEvent
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.misano.lib.ktx.text.md5
import com.garvarel.basic.base.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import startup.StartUpInitializer
import support.toByteArray
import toast.showToast

object WeChatSdk {
    fun getApi(): IWXAPI {
        return mApi
    }

    /**
     * Built on first use from the application context, so the SDK object is shared by every
     * caller.
     */
    private val mApi by lazy {
        WXAPIFactory.createWXAPI(StartUpInitializer.getContext(), "YOUR_WECHAT_APP_ID")
    }

    fun isWeChatInstalled(): Boolean {
        return getApi().isWXAppInstalled
    }

    /**
     * Only one pending login is held; a second loginWithWeChat call before the reply replaces the
     * first callback.
     */
    private var authLoginCallback: (SendAuth.Resp) -> Unit = {}

    private val loginResult = MutableLiveData<SendAuth.Resp?>()

    val loginResultData: LiveData<SendAuth.Resp?> = loginResult

    fun loginWithWeChat(block: (SendAuth.Resp) -> Unit) {
        if (isWeChatInstalled()) {
            authLoginCallback = block
            SendAuth.Req().also {
                it.scope = "snsapi_userinfo"
                // The state echoes back in the response and combines the distribution channel with
                // the suffix "WeChatAuth".
                it.state = "${ChannelUtil.getChannel()}WeChatAuth"
                getApi().sendReq(it)
            }
        } else {
            StartUpInitializer.getString(R.string.wechat_not_installed).showToast()
        }
    }

    /**
     * Defaults to a chat-session share, and bmp is recycled inside, so the caller must not draw or
     * reuse it afterwards.
     */
    fun shareImage(bmp: Bitmap, scene: Int = SendMessageToWX.Req.WXSceneSession) {
        if (isWeChatInstalled()) {
            val wxImageObject = WXImageObject(bmp)
            val wxMediaMessage = WXMediaMessage()
            wxMediaMessage.mediaObject = wxImageObject
            // 50x50 thumbnail; the source bitmap is recycled afterwards
            val compressBitmap = Bitmap.createScaledBitmap(bmp, 50, 50, true).also {
                bmp.recycle()
            }
            // The thumbnail bytes are taken before the scaled copy is recycled; reversing these
            // steps would read a recycled bitmap.
            wxMediaMessage.thumbData = compressBitmap.toByteArray().also {
                compressBitmap.recycle()
            }
            SendMessageToWX.Req().also {
                // The transaction ID is the MD5 of the device ID, so it is identical for every
                // share from one device.
                it.transaction = getDeviceId().md5()
                it.message = wxMediaMessage
                it.scene = scene
                getApi().sendReq(it)
            }
        } else {
            StartUpInitializer.getString(R.string.wechat_not_installed).showToast()
        }
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    /**
     * Sticky, so an auth event posted before registration is still delivered on the main thread.
     * data must be non-null or !! throws.
     */
    fun onMessageEvent(event: BaseEvent<*>) {
        when (event) {
            is WeChatAuthEvent -> {
                // Deliver the auth response once, then drop the callback
                authLoginCallback.invoke(event.data!!)
                authLoginCallback = {}
            }
        }
    }

    /**
     * Registration happens when the object is first touched, so an auth event posted earlier
     * reaches it only because the subscription is sticky.
     */
    init {
        EventBus.getDefault().register(this)
    }
}
