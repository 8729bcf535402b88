package qqshare

/** The QQ SDK's share listener and error, under the names the app uses. */
typealias ShareUiListener = com.tencent.tauth.IUiListener
typealias ShareUiError = com.tencent.tauth.UiError
