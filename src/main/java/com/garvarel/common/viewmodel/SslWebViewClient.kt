/*
 * This WebView client answers certificate errors by asking the user. onReceivedSslError maps the
 * error code to a message from the shared WebViewModel, then shows a dialog. Its confirm button
 * lets the page load go on, and its cancel button stops it. The two companion functions make those
 * calls on the handler. Request interception and URL override keep the default WebViewClient
 * behaviour.
 */
package com.garvarel.common.viewmodel

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garvarel.common.R

class SslWebViewClient : WebViewClient {

    private val model: WebViewModel

    constructor(model: WebViewModel) : super() {
        this.model = model
    }

    companion object {
        /**
         * This has the shape of a dialog listener, but dialog and which are ignored and only the
         * handler is told to proceed.
         */
        @JvmStatic
        fun proceedSsl(sslErrorHandler: SslErrorHandler, dialog: DialogInterface, which: Int) =
            sslErrorHandler.proceed()

        @JvmStatic
        fun cancelSsl(sslErrorHandler: SslErrorHandler, dialog: DialogInterface, which: Int) =
            sslErrorHandler.cancel()
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Only the primary error is shown, and codes outside the listed ones get the same text as
        // SSL_INVALID. For example, an expired certificate yields the expired text, while an
        // unknown code yields the invalid text.
        val errorInfo: String = when (error.primaryError) {
            SslError.SSL_NOTYETVALID -> model.getString(R.string.web_ssl_error_not_yet_valid)
            SslError.SSL_EXPIRED -> model.getString(R.string.web_ssl_error_expired)
            SslError.SSL_IDMISMATCH -> model.getString(R.string.web_ssl_error_id_mismatch)
            SslError.SSL_UNTRUSTED -> model.getString(R.string.web_ssl_error_untrusted)
            SslError.SSL_DATE_INVALID -> model.getString(R.string.web_ssl_error_date_invalid)
            SslError.SSL_INVALID -> model.getString(R.string.web_ssl_error_invalid)
            else -> model.getString(R.string.web_ssl_error_invalid)
        }
        // The dialog is built on the WebView's context, and its message is the error text followed
        // by the continue warning.
        AlertDialog.Builder(view.context)
            .setMessage(errorInfo + model.getString(R.string.web_ssl_error_warn_continue))
            .setPositiveButton(
                com.garvarel.basic.R.string.common_confirm,
                DialogInterface.OnClickListener { dialog, which ->
                    proceedSsl(handler, dialog, which)
                })
            .setNegativeButton(
                com.garvarel.basic.R.string.common_cancel,
                DialogInterface.OnClickListener { dialog, which ->
                    cancelSsl(handler, dialog, which)
                })
            // Dismissed with back or a tap outside: the page load is cancelled, as with the button.
            .setOnCancelListener { handler.cancel() }
            .create()
            .show()
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }
}
