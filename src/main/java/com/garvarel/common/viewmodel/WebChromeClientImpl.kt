/*
 * This chrome client mirrors page state into the screen held by WebViewModel and serves the page's
 * file inputs. Progress and title updates reach the binding only while it is still reachable. File
 * picks go through AppRouter, and the result is handed back to the page's callback.
 */
package com.garvarel.common.viewmodel

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import com.garvarel.basic.util.ChooserIntents
import com.garvarel.common.util.AppRouter

class WebChromeClientImpl : WebChromeClient {

    private val model: WebViewModel

    constructor(model: WebViewModel) : super() {
        this.model = model
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        val binding = model.bindingWeak?.get() ?: return
        binding.pbLoading.apply {
            progress = newProgress
            // The bar stays visible below 100 and hides at 100, so 42 shows it and 100 hides it.
            isVisible = newProgress < 100
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        model.bindingWeak?.get()?.titleBar?.titleName = title
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        val filePickerTitle = fileChooserParams.title
            ?: model.getString(com.garvarel.basic.R.string.common_choose_file)
        val acceptType = fileChooserParams.acceptTypes?.let {
            when {
                it.isNullOrEmpty() -> "*/*"
                it.size > 1 -> "*/*"
                else -> it[0]
            }
        } ?: "*/*"
        AppRouter.pickForResult(
            webView.context, ChooserIntents.createFileChooser(filePickerTitle, acceptType)
        ) { result, intent ->
            if (result == Activity.RESULT_OK) {
                filePathCallback.onReceiveValue(
                    FileChooserParams.parseResult(
                        result,
                        intent
                    )
                )
            } else {
                // A cancelled pick ends the page's pending file input with no file.
                filePathCallback.onReceiveValue(null)
            }
        }
        // Returning true means this client must answer filePathCallback, which both branches above
        // do.
        return true
    }
}
