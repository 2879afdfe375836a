/*
 * Controls navigation in a WebView and adds page tweaks. Loads stay in the WebView for URLs that
 * AuthRules approves, for about and blob URLs, and for http(s) in sub-frames. Main-frame mailto,
 * tel, http, https and whatsapp links go to an external ACTION_VIEW activity, and every other link
 * is cancelled. onPageStarted sets window flags and a non-zoomable viewport, and onPageFinished
 * adds an override stylesheet once per document.
 */
package app.web

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.auth.AuthRules

class AppWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returning true for a request with no URL cancels that load.
        val url = request.url ?: return true
        val urlStr = url.toString()

        // Approved URLs are checked before any scheme rule, so they load in place even in the main
        // frame over http(s).
        if (AuthRules.isAuthInAppUrl(urlStr)) return false

        val scheme = url.scheme?.lowercase()
        if (scheme == "about" || scheme == "blob") return false

        // Sub-frame navigations: web schemes load in the WebView, anything else is blocked.
        if (!request.isForMainFrame) {
            if (scheme == "http" || scheme == "https") return false
            return true
        }

        // For example, a main-frame https link that AuthRules does not approve opens externally
        // while the WebView stays put. An ftp link matches no branch and is simply dropped.
        if (scheme != null) when (scheme) {
            "mailto", "tel", "http", "https", "whatsapp" -> {
                // Failures, such as no activity able to handle the scheme, are ignored, and the
                // load stays cancelled.
                try {
                    view.context.startActivity(
                        Intent(Intent.ACTION_VIEW, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (_: Throwable) { }
            }
        }
        return true
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        view.evaluateJavascript("""
            (function(){
              window.__BOOM_IOS = true;
              window.__BOOM_ANDROID = true;
              document.documentElement.classList.add('boom-ios');
              var meta = document.querySelector('meta[name="viewport"]');
              if (!meta) { meta = document.createElement('meta'); meta.name='viewport'; (document.head||document.documentElement).appendChild(meta); }
              meta.content = 'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no, viewport-fit=cover';
            })();
        """.trimIndent(), null)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        // The style element's id keeps the stylesheet from being added twice if onPageFinished
        // fires again for the same document.
        view.evaluateJavascript("""
            (function(){
              if (document.getElementById('boom-android-overrides')) return;
              var style = document.createElement('style');
              style.id = 'boom-android-overrides';
              style.textContent = `
                .hidden.md\\:block:has(aside) { display: none !important; }
                [data-testid="nav-mobile-bottom"] { display: none !important; }
                .flex.flex-row.flex-1 { width: 100% !important; }
                #app-content-area { padding-bottom: 0 !important; }
                :root { --sat: 0px !important; }
              `;
              (document.head||document.documentElement).appendChild(style);
            })();
        """.trimIndent(), null)
    }
}
