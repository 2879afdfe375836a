/*
 * Provides one object per index: invoke builds or fetches the value for that index, such as API
 * services from ApiClient.criar, Moshi adapters, derived OkHttp clients, UTC date-format lists and
 * Compose mutable states, while indices 9 and 25 run only for side effects. Nothing is cached
 * here, so every invoke runs its branch again.
 */
package app.albetro.chat

import android.content.Context
import android.gov.nist.javax.sip.clientauthutils.a_2
import androidx.compose.runtime.mutableStateOf
import app.boom.auth.DeviceApi
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PlataformaDeclaradaInterceptor
import app.albetro.ui4.PagerWidget
import app.albetro.ui5.MessageRow
import app.albetro.update.UpdateChecker
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.internal.checkDuration

class ServiceProvider(val index: Int) : () -> Any? {
    /**
     * Indices beyond 28 fall back to a null mutable state.
     */
    override fun invoke(): Any? = when (index) {
        0 -> ApiClient.criar(RumApi::class.java)
        // An adapter of Any maps JSON objects to Map, arrays to List and numbers to Double.
        1 -> Moshi.Builder().build().adapter(Any::class.java)
        2 -> ApiClient.criar(DeviceApi::class.java)
        3 -> a_2.g()
        4 -> {
            // newBuilder keeps rawClient's settings and shared pool, so only the changed setting
            // differs.
            val builder = ApiClient.rawClient.newBuilder()
            builder.a(0L, TimeUnit.MILLISECONDS)
            builder.build()
        }
        // The Map<String, Any?> parameterized type decodes a JSON object into a map keyed by field
        // name.
        5 -> ApiClient.moshi.adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        )
        // XXX patterns read offsets like +03:00 or Z, while quoted 'Z' patterns match only a
        // literal Z and rely on the zone set below.
        6 -> listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        ).map { padrao ->
            SimpleDateFormat(padrao, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                // Lenient parsing rolls out-of-range fields over, so month 13 becomes January of
                // the next year.
                isLenient = true
            }
        }
        7 -> a_2.g().adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        )
        8 -> Unit
        9 -> {
            // With no update info, nothing is stored or published.
            val ultima = UpdateChecker.updateInfo?.latestBuild
            if (ultima != null) {
                PagerWidget.app.getSharedPreferences(
                    "boom.atualizacao",
                    Context.MODE_PRIVATE
                ).edit().putInt("aviso.build.dispensado", ultima).apply()
                UpdateChecker.publishUpdateStatus()
            }
            Unit
        }
        10 -> {
            val builder = OkHttpClient.Builder()
            // checkDuration turns 10 seconds into 10000 ms and throws on negative or oversized
            // values.
            builder.v = checkDuration("timeout", 10L, TimeUnit.SECONDS)
            builder.a(10L, TimeUnit.SECONDS)
            builder.c.add(PlataformaDeclaradaInterceptor())
            builder.build()
        }
        11 -> a_2.g()
        12 -> a_2.g()
        // Indices 13 to 19 each return a new state: 14 starts at null, the rest at an empty
        // string.
        13 -> mutableStateOf("")
        14 -> mutableStateOf(null)
        15 -> mutableStateOf("")
        16 -> mutableStateOf("")
        17 -> mutableStateOf("")
        18 -> mutableStateOf("")
        19 -> mutableStateOf("")
        20 -> a_2.g()
        // These are index 6's patterns plus space-separated and date-only forms, which parse to
        // midnight UTC.
        21 -> listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"
        ).map { padrao ->
            SimpleDateFormat(padrao, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = true
            }
        }
        // Output is day/month/year with 24-hour time in the device's zone.
        22 -> SimpleDateFormat("dd/MM/yyyy HH:mm", Locale("pt", "BR")).apply {
            timeZone = TimeZone.getDefault()
        }
        // Sends a ping every 30 seconds on HTTP/2 and web socket connections.
        23 -> ApiClient.rawClient.newBuilder().pingInterval(30, TimeUnit.SECONDS).build()
        24 -> a_2.g().adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        )
        25 -> {
            // Only the access matters: it initializes MessageRow if needed, and the value is
            // dropped.
            MessageRow.avatarHue
            Unit
        }
        26 -> a_2.g().adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        )
        27 -> a_2.g().adapter<Map<String, Any?>>(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        )
        28 -> a_2.g()
        else -> mutableStateOf(null)
    }
}
