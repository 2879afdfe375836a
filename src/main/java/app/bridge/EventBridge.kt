package app.bridge

import android.webkit.JavascriptInterface

/**
 * Interface JavaScript: encaminha o JSON recebido em `evento` para o [callback].
 */
internal class EventBridge(private val callback: (String) -> Unit) {
    /**
     * Without this annotation the WebView does not expose evento to JavaScript.
     */
    @JavascriptInterface
    fun evento(json: String) { callback(json) }
}
