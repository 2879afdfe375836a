/*
 * Builds one value per integer index, for use as a lazy initializer: index 0 yields the terms API
 * used by TermsAcceptanceManager, and the others yield API clients, HTTP clients, JSON adapters,
 * Compose state holders, a noise texture or constants. Each call builds a fresh value, so any
 * sharing comes only from the caller's lazy. Unlisted indices such as 8 fall to the same map
 * adapter as index 18. The companion re-reads the terms status for a ready session.
 */
package app.bridge

import android.gov.nist.javax.sip.clientauthutils.a_2
import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import app.albetro.core.net.ApiClient
import app.albetro.core.net.AuthUser
import app.albetro.core.net.ContaIdaDaAberturaInterceptor
import app.albetro.feature.menu.MenuResponse
import app.albetro.auth.SessionManager
import app.albetro.auth.SessionState
import app.albetro.ui3.AiImageApi
import app.albetro.ui3.BroadcastApi
import app.albetro.ui3.InstagramScheduleApi
import app.albetro.ui3.MarketingAssetApi
import app.albetro.ui2.MetaAdsApi
import app.albetro.ui3.SitesImageApi
import app.albetro.ui3.VideoPromptApi
import app.dashboard.ui.MenuLayoutPrefs
import app.media.MediaApi
import app.ui.graphics.NoiseTexture
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.OkHttpClient

class ProviderFactory(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        val n = this.index
        return when (n) {
            11 -> ApiClient.moshi.adapter(AuthUser::class.java)
            0 -> ApiClient.criar(ReaceiteApi::class.java)
            // Yields null instead of throwing when Firebase is not initialized or has no
            // Crashlytics component.
            19 -> runCatching {
                FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
                    ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            }.getOrNull()
            20 -> OkHttpClient()
            26 -> mutableStateOf(null)
            1 -> OkHttpClient.Builder()
                .cookieJar(ApiClient.cookieJar)
                .addInterceptor(ContaIdaDaAberturaInterceptor())
                .build()
            28 -> mutableStateOf(null)
            25 -> mutableStateOf(null)
            27 -> mutableStateOf(false)
            16 -> a_2.g().adapter<Any>(MenuLayoutPrefs.layoutFlagsType)
            18 -> a_2.g().adapter<Map<String, Any>>(
                Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            )
            14 -> "gradient"
            // Every invocation logs the session out as a side effect, then returns Unit.
            2 -> {
                SessionManager.logout()
                Unit
            }
            13 -> Unit
            // The time is taken when invoked, so under lazy it is the time of first access.
            21 -> System.currentTimeMillis()
            9 -> ApiClient.criar(SitesImageApi::class.java)
            4 -> ApiClient.criar(MetaAdsApi::class.java)
            10 -> ApiClient.criar(VideoPromptApi::class.java)
            6 -> ApiClient.criar(BroadcastApi::class.java)
            24 -> mutableStateOf(null)
            12 -> {
                val pixels = IntArray(96 * 96)
                // The start seed is fixed, so every call draws the same texture.
                var seed = -1640531527
                for (pos in pixels.indices) {
                    // ruído cinza (88..168) de um gerador congruente linear
                    seed = seed * 1664525 + 1013904223
                    // The top byte of seed is scaled to 0..80; for a top byte of 128, 128*80/255
                    // truncates to 40, giving gray 128 and pixel 0xFF808080.
                    val gray = ((seed ushr 24) and 0xff) * 80 / 255 + 88
                    // Alpha is forced opaque and the gray is copied into red, green and blue.
                    pixels[pos] = (0xff shl 24) or (gray shl 16) or (gray shl 8) or gray
                }
                NoiseTexture(Bitmap.createBitmap(pixels, 96, 96, Bitmap.Config.ARGB_8888))
            }
            3 -> ApiClient.criar(MarketingAssetApi::class.java)
            7 -> ApiClient.criar(AiImageApi::class.java)
            23 -> null
            5 -> ApiClient.criar(InstagramScheduleApi::class.java)
            15 -> a_2.g().adapter<Any>(MenuLayoutPrefs.layoutItemsType)
            22 -> ApiClient.criar(MediaApi::class.java)
            // Uses a fresh Moshi rather than ApiClient.moshi, which index 11 uses.
            17 -> Moshi.Builder().build().adapter(MenuResponse::class.java)
            else -> a_2.g().adapter<Map<String, Any>>(
                Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            )
        }
    }

    companion object {
        /** A cada entrada, saída ou troca de organização: relê o estado dos termos da sessão. */
        suspend fun refresh(state: SessionState) {
            // A session that is not ready leaves the terms state unchanged.
            if (state.ready) TermsAcceptanceManager.refreshStatus()
        }
    }
}
