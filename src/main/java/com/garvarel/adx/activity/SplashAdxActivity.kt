/*
 * Shows a full-screen splash ad and closes itself on whichever comes first: load failure, no
 * configured unit, timeout, or the ad closing. Once the container is attached, onCreate requests
 * the ad, ties it to the lifecycle and schedules the timeout. The nested listeners forward every
 * load and play event to the global loadCallback and playCallback, and also steer closing. After
 * an ad click, closing waits until the user returns.
 */
package com.garvarel.adx.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.didi.drouter.annotation.Router
import com.garvarel.adx.bean.AdxInfo
import com.garvarel.adx.constant.AdTypeEnum
import com.garvarel.adx.core.AdxCore
import com.garvarel.adx.databinding.ActivitySplashAdxBinding
import com.misano.library.utils.HandlerUtils
import listener.AdLoadListener
import listener.AdPlayListener
import systembar.SystemBarUtils

@Router(path = "adx/splash")
class SplashAdxActivity : AppCompatActivity() {
    private val binding: ActivitySplashAdxBinding by lazy {
        ActivitySplashAdxBinding.inflate(layoutInflater)
    }
    /**
     * The getter calls HandlerUtils.getHandler() on every access, so all posts and removals go
     * through whatever handler it returns.
     */
    internal val handler get() = HandlerUtils.getHandler()
    /**
     * One shared Runnable instance is used, so removeCallbacks can cancel any pending close
     * scheduled earlier.
     */
    internal val closeRunnable  = Runnable {
        finish() // 关闭闪屏
    }
    private var hasClickAdAction = false
    private val splashAdLoadListener: AdLoadListener by lazy {
        SplashAdLoadListener(this)
    }
    private val splashAdPlayListener: AdPlayListener by lazy {
        SplashAdPlayListener(this)
    }

    override fun finish() {
        // Both branches turn off the exit transition animation, through the API 34 call or the
        // older deprecated one.
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(0, 0, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0,0)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        SystemBarUtils.setup(this)
        // Block Back
        onBackPressedDispatcher.addCallback {  } 
        binding.flAdContainer.post {
            // With no splash unit configured, closing is posted to the handler and no ad is
            // requested.
            val unitId = AdxCore.getAdUnitId(AdTypeEnum.SPLASH) ?:  run {
                handler.post(closeRunnable)
                return@post
            }
            AdxCore.getSdkCore().adProvider.getSplashAd(
                unitId,
                binding.flAdContainer,
                splashAdLoadListener,
                splashAdPlayListener,
            ).run {
                lifecycle.addObserver(this)
                showAd(this@SplashAdxActivity, "kp001")
            }
            
            // Removing the runnable first leaves only one pending timeout close.
            handler.removeCallbacks(closeRunnable)
            handler.postDelayed(closeRunnable, AdxCore.getTimeoutMillis())
        }
    }
    
    override fun onDestroy() {
        handler.removeCallbacks(closeRunnable)
        
        // The outer listener always gets onAdClosed(true) here, whatever closed the screen, and
        // then both hooks are reset to no-ops.
        playCallback.onAdClosed(true)
        playCallback = AdPlayListener { }
        loadCallback = AdLoadListener { }
        super.onDestroy()
    }
    
    override fun onResume() {
        super.onResume()
        // 点击广告返回后延迟关闭
        if (hasClickAdAction) {
            handler.removeCallbacks(closeRunnable)
            // For example, returning from an ad click closes the splash about 1000 ms later, and
            // repeated resumes restart that delay.
            handler.postDelayed(closeRunnable, 1000)
        }
    }
    
    private class SplashAdLoadListener(private val activity: SplashAdxActivity) : AdLoadListener {
        override fun onAdLoadFailed(code: String, msg: String) {
            // The outer hook is told first, then the splash closes.
            loadCallback?.onAdLoadFailed(code, msg)
            activity.finish()
        }
        
        override fun onAdLoadSuccess(ecpm: Number) {
            loadCallback?.onAdLoadSuccess(ecpm)
        }
    }
    
    private class SplashAdPlayListener(private val activity: SplashAdxActivity) : AdPlayListener {
        override fun onAdError(code: String, msg: String) {
            playCallback.onAdError(code, msg)
        }
        
        override fun onAdClick(adxInfo: AdxInfo) {
            playCallback.onAdClick(adxInfo)
            activity.hasClickAdAction = true
        }
        
        override fun onAdPlayed(adxInfo: AdxInfo) {
            playCallback.onAdPlayed(adxInfo)
            // Cancelling the timeout lets a playing ad stay up past getTimeoutMillis; the ad's own
            // close then ends the splash.
            activity.handler.removeCallbacks(activity.closeRunnable)
        }
        
        override fun onAdClosed(click: Boolean) {
            // After a click, finish is left to onResume so the screen does not close while the
            // user is on the ad target.
            if (activity.hasClickAdAction) {
                // 等后续 onResume
            } else {
                activity.finish()
            }
        }
    }
}
