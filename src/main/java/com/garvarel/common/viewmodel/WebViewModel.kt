/*
 * This view model backs the web screen. attachToActivity stores weak references to the activity
 * and its binding, observes the activity's lifecycle and configures the WebView with both clients
 * and any JavaScript interfaces. loadContent then shows either rich text as HTML or a URL.
 * JavaScript is switched off on pause and back on at resume, and onCleared tears the WebView down.
 * Each step reads the binding through its weak reference and does nothing once it is gone.
 */
package com.garvarel.common.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import android.webkit.WebSettings
import androidx.lifecycle.LifecycleOwner
import com.garvarel.common.activity.WebActivity
import com.garvarel.common.databinding.ActivityWebBinding
import com.garvarel.common.js.IWebJavaScript
import com.misano.lib.ktx.widget.findParentGroup
import com.misano.library.view.R
import richtext.toHtmlPage
import java.lang.ref.WeakReference

class WebViewModel(app: Application) : BaseAppViewModel(app) {

    /**
     * Weak references keep this view model, which can outlive the activity, from holding the
     * activity or its views alive.
     */
    private var activityWeak: WeakReference<WebActivity>? = null
    var bindingWeak: WeakReference<ActivityWebBinding>? = null
    /**
     * These are created on first use and then reused, so the same client instances serve the
     * WebView for the life of this view model.
     */
    private val _webChromeClient by lazy { WebChromeClientImpl(this) }
    private val _webViewClient by lazy { SslWebViewClient(this) }

    @SuppressLint("JavascriptInterface")
    private fun initWebView(vararg jsInterface: IWebJavaScript) {
        val binding = bindingWeak?.get() ?: return
        val webView = binding.webView ?: return
        webView.apply {
            setBackgroundColor(0) // 背景色
            setBackgroundResource(R.color.transparent) // 背景色
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            webChromeClient = this@WebViewModel._webChromeClient
            webViewClient = this@WebViewModel._webViewClient
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                setSupportZoom(false) // 不支持缩放
                builtInZoomControls = false // 隐藏缩放按钮
                displayZoomControls = false
                textZoom = 100 // WebView直接设置字体大小
                savePassword = false // 密码不保存
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true //允许js打开新窗口，window.open有效
                loadsImagesAutomatically = true // 自动加载图片
                blockNetworkImage = false // 允许加载网络图片
                defaultTextEncodingName = Charsets.UTF_8.displayName() // 文本编码
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                domStorageEnabled = true //打开 DOM storage API
                databaseEnabled = true //启用数据库
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            if (jsInterface.isNotEmpty()) {
                jsInterface.forEach {
                    // Each interface is exposed to page scripts under the name it reports.
                    addJavascriptInterface(it, it.name)
                }
            }
        }
    }

    private fun showRtfContent(title: String?, rtfContent: String?) {
        val binding = bindingWeak?.get()
        binding?.titleBar?.titleName = title ?: ""
        val webView = bindingWeak?.get()?.webView ?: return
        webView.apply {
            val html = toHtmlPage(rtfContent)
            // The generated page is loaded as UTF-8 HTML with no base URL, so relative links in
            // the rich text have no site to resolve against.
            loadDataWithBaseURL(null, html, "text/html", Charsets.UTF_8.displayName(), null)
        }
    }

    fun attachToActivity(
        activity: WebActivity,
        binding: ActivityWebBinding,
        vararg jsInterface: IWebJavaScript
    ) {
        activityWeak = WeakReference(activity)
        // Both references must be set before initWebView, which reads the binding and returns
        // early without it.
        bindingWeak = WeakReference(binding)
        activity.lifecycle.addObserver(this)
        initWebView(*jsInterface)
    }

    fun loadContent(url: String, title: String?, rtfContent: String?) {
        // Rich text wins whenever it is non-null, even when empty, and the url is then ignored.
        if (rtfContent != null) {
            showRtfContent(title, rtfContent)
        } else {
            val webView = bindingWeak?.get()?.webView ?: return
            webView.apply {
                loadUrl(url)
            }
        }
    }

    override fun onCleared() {
        val binding = bindingWeak?.get() ?: return
        binding.webView.apply {
            stopLoading()
            clearHistory()
            clearCache(true)
            clearSslPreferences()
            // The view is detached from its parent before destroy, after its history, cache and
            // SSL choices have been cleared.
            findParentGroup()?.removeView(this)
            removeAllViews()
            destroy()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        bindingWeak?.get()?.webView?.settings?.javaScriptEnabled = false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume(owner: LifecycleOwner) {
        bindingWeak?.get()?.webView?.settings?.javaScriptEnabled = true
    }
}
