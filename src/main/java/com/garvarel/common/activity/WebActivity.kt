package com.garvarel.common.activity

import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import com.garvarel.basic.base.BaseAppActivity
import com.garvarel.common.databinding.ActivityWebBinding
import com.garvarel.common.viewmodel.WebViewModel

/**
 * 用于加载网页的公共 Activity，支持 RTF 内容展示。
 *
 * 该页面通过 [Router] 注册路由 `/common/web`。
 *
 * 支持传入以下参数（Intent extras）：
 * - `KEY_WEB_URL`: 要加载的 URL（默认为 "about:blank"）
 * - `KEY_WEB_RTF_TITLE`: 可选的 RTF 标题
 * - `KEY_WEB_RTF_CONTENT`: 可选的 RTF 内容
 *
 * 具体的加载逻辑由 [WebViewModel] 处理。
 */
@Router(path = "/common/web")
class WebActivity : BaseAppActivity<ActivityWebBinding>() {
    private val webVM: WebViewModel by viewModels()

    // 从 intent 中读取加载的 URL，默认为 about:blank
    private val _url: String by lazy {
        // Read lazily because the intent is only available once the activity is attached; a plain
        // property initializer would run before that.
        intent.getStringExtra("KEY_WEB_URL") ?: "about:blank"
    }

    // 从 intent 中读取可选的 RTF 标题和内容（可空）
    private val _rtfTitle: String? by lazy {
        intent.getStringExtra("KEY_WEB_RTF_TITLE")
    }
    private val _rtfContent: String? by lazy {
        intent.getStringExtra("KEY_WEB_RTF_CONTENT")
    }

    override fun initView() {
        // 将当前页面及其 binding 交给 ViewModel
        webVM.attachToActivity(this, binding)
    }

    override fun initData() {
        // Both RTF values may be null here; they are passed through unchanged alongside the URL.
        webVM.loadContent(_url, _rtfTitle, _rtfContent)
    }

    override fun initListener() {
    }

    override val isStatusBarTextDark = true

}
