package com.garvarel.common.js

/** An object a web page reaches as window.[name]; its @JavascriptInterface methods are callable. */
interface IWebJavaScript {
    /**
     * The property name that page scripts read. Renaming it breaks every page that calls
     * window.<name>.
     */
    val name: String
}
