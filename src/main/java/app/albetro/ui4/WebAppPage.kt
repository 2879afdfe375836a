package app.albetro.ui4

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import config.ApiDefaults

/**
 * A page of the web app (the site at [ApiDefaults.siteUrl], whose session cookies the app shares) at
 * [path], e.g. "/chamadas/7" for a call's room; the page may use the microphone and camera it asks for.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebAppPage(path: String, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { ctx ->
            WebView(ctx).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false
                webViewClient = WebViewClient()
                webChromeClient = object : WebChromeClient() {
                    override fun onPermissionRequest(request: PermissionRequest) {
                        val site = Uri.parse(ApiDefaults.siteUrl)
                        val origin = request.origin
                        if (origin.scheme == site.scheme && origin.host.equals(site.host, ignoreCase = true) && origin.port == site.port) {
                            request.grant(request.resources)
                        } else {
                            request.deny()
                        }
                    }
                }
                loadUrl(ApiDefaults.siteUrl + path.removePrefix("/"))
            }
        },
        modifier = modifier,
        onRelease = { webView ->
            webView.stopLoading()
            webView.destroy()
        },
    )
}
