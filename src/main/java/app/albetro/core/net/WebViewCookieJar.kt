package app.albetro.core.net

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

import android.webkit.CookieManager

/**
 * Ponte de cookies entre o [CookieManager] do `WebView` e o OkHttp:
 *  - Antes de cada request, devolve os cookies que o WebView já guardou pra URL.
 *  - Após cada response, grava os cookies recebidos de volta no [CookieManager].
 */
class WebViewCookieJar : CookieJar {

    /**
     * CookieManager is process-wide, so clear() and these writes affect every WebView in the app.
     */
    private val manager: CookieManager = CookieManager.getInstance().apply {
        setAcceptCookie(true)
    }

    /** Apaga todos os cookies do WebView. */
    fun clear() {
        manager.removeAllCookies(null)
        manager.flush()
    }

    /**
     * Indica se o WebView guarda um cookie de sessão (`connect.sid`) pra [url].
     */
    fun hasSessionCookie(url: String): Boolean =
        manager.getCookie(url)?.contains("connect.sid=") == true

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // getCookie gives only "name=value; name=value" pairs, with no attributes. Pieces that
        // Cookie.parse rejects are dropped.
        val raw = manager.getCookie(url.toString()) ?: return emptyList()
        return raw.split(';').mapNotNull { header ->
            Cookie.parse(url, header.trim())
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Flushing after every response persists cookies right away.
        cookies.forEach { manager.setCookie(url.toString(), it.toString()) }
        manager.flush()
    }
}
