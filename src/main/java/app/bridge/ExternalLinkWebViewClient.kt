/*
 * Keeps a WebView from navigating by itself and hands links to other apps instead. Mode 0 opens
 * any https link externally, while other modes open only user-tapped main-frame links whose scheme
 * is allowed. Mode 1 also answers every subresource except data and about URLs with an empty body.
 */
package app.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.email.ui.ALLOWED_LINK_SCHEMES
import java.io.ByteArrayInputStream

class ExternalLinkWebViewClient(
    private val context: Context,
    private val mode: Int,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        when (mode) {
            0 -> {
                val url = request.url.toString()
                if (url.startsWith("https://")) {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                    )
                }
                // Returning true for every URL, whether opened or not, stops the WebView from
                // loading it itself.
                return true
            }
            else -> {
                // A request without a URL is consumed and nothing is opened.
                val uri = request.url ?: return true
                val scheme = uri.scheme?.lowercase()
                // userGesture + main frame: um redirect sozinho não abre app de terceiro sem o toque.
                if (request.hasGesture() &&
                    request.isForMainFrame &&
                    scheme in ALLOWED_LINK_SCHEMES
                ) {
                    // Launching can throw, for example when no app handles the scheme; the error
                    // is swallowed so the page stays as it is.
                    try {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    } catch (_: Throwable) {
                        // falha ao abrir é ignorada
                    }
                }
                return true
            }
        }
    }

    override fun shouldInterceptRequest(
        view: WebView,
        request: WebResourceRequest,
    ): WebResourceResponse? {
        when (mode) {
            1 -> {
                val url = request.url
                val scheme = url?.scheme?.lowercase()
                // Null lets data and about URLs load normally; a remote image or script gets an
                // empty text/plain body and is never fetched.
                return if (scheme == "data" || scheme == "about") {
                    null
                } else {
                    WebResourceResponse(
                        "text/plain",
                        "utf-8",
                        ByteArrayInputStream(ByteArray(0)),
                    )
                }
            }
            else -> return super.shouldInterceptRequest(view, request)
        }
    }
}
