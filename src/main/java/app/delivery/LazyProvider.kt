/*
 * Creates, on each call, the object chosen by the index fixed at construction: API service
 * clients, JSON map adapters, HTTP clients with set timeouts, lists of UTC date parsers, a display
 * formatter, or ComposeUpdater holders seeded with null, false or empty text. Nothing is cached
 * here, so a caller wanting one shared instance must keep the result.
 */
package app.delivery

import state.ApiDefaults
import state.ComposeUpdater
import http.HttpClient
import http.HttpClientBuilder
import httputil.ByteRangeChecks
import app.biometric.DeviceApprovalApi
import app.albetro.BoomApp
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PlataformaDeclaradaInterceptor
import app.albetro.update.UpdateReminder
import android.gov.nist.javax.sip.address.a_2
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

internal class LazyProvider(private val index: Int) : () -> Any? {
	override fun invoke(): Any? = when (index) {
		0 -> ApiClient.criar(MemberRef::class.java)
		1 -> Moshi.Builder().build().adapter(Any::class.java)
		2 -> ComposeUpdater.withDefault(null, ApiDefaults.defaultPolicy)
		3 -> ComposeUpdater.withDefault(null, ApiDefaults.defaultPolicy)
		4 -> ComposeUpdater.withDefault(null, ApiDefaults.defaultPolicy)
		5 -> ComposeUpdater.withDefault(false, ApiDefaults.defaultPolicy)
		6 -> ComposeUpdater.withDefault(null, ApiDefaults.defaultPolicy)
		7 -> a_2.g().adapter<Map<String, Any?>>(
			Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
		)
		8 -> {
			val builder = ApiClient.rawClient.newBuilder()
			// Only the read timeout changes, set to 0 ms; everything else comes from
			// ApiClient.rawClient's builder.
			builder.readTimeout(
				0L,
				TimeUnit.MILLISECONDS
			)
			HttpClient(builder)
		}
		9 -> ApiClient.moshi.adapter<Map<String, Any?>>(
			Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
		)
		10 -> ApiClient.criar(DeviceApprovalApi::class.java)
		11 -> a_2.g()
		// XXX accepts offsets such as +03:00 or Z, while the quoted 'Z' patterns match a literal Z
		// and, with the zone set to UTC, read the time as UTC.
		12 -> listOf(
			"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
			"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'",
		).map { pattern ->
			SimpleDateFormat(pattern, Locale.US).apply {
				this.timeZone = TimeZone.getTimeZone("UTC")
				// Lenient parsing rolls out-of-range fields over, so minute 61 becomes the next
				// hour plus one minute.
				this.isLenient = true
			}
		}
		13 -> {
			val builder = HttpClientBuilder()
			builder.cookieJar = ApiClient.cookieJar
			builder.interceptors.add(PlataformaDeclaradaInterceptor())
			builder.connectTimeout(3L, TimeUnit.SECONDS)
			builder.readTimeout(3L, TimeUnit.SECONDS)
			// The 5 s limit on the whole call sits above the 3 s connect and read limits;
			// checkDuration converts it before it is stored.
			builder.callTimeoutMillis = ByteRangeChecks.checkDuration("timeout", 5L, TimeUnit.SECONDS)
			HttpClient(builder)
		}
		14 -> Unit
		15 -> {
			val config = UpdateReminder.reminderConfig
			val build = config?.latestBuild
			// With no config or no latestBuild, nothing is stored or re-evaluated.
			if (build != null) {
				val latest: Int = build
				val p = BoomApp.getInstance().getSharedPreferences("boom.atualizacao", 0)
				// apply writes to memory at once and to disk later, so a read of this key right
				// after already sees the new build number.
				p.edit().putInt("aviso.build.dispensado", latest).apply()
				UpdateReminder.evaluateReminder()
			}
			Unit
		}
		16 -> {
			val builder = HttpClientBuilder()
			builder.connectTimeout(10L, TimeUnit.SECONDS)
			builder.readTimeout(10L, TimeUnit.SECONDS)
			builder.interceptors.add(PlataformaDeclaradaInterceptor())
			HttpClient(builder)
		}
		17 -> a_2.g().adapter<Map<String, Any?>>(
			Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
		)
		// Adds a space-separated date-time and a bare date, both read as UTC, to the four ISO
		// patterns of index 12.
		18 -> listOf(
			"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
			"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'",
			"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd",
		).map { pattern ->
			SimpleDateFormat(pattern, Locale.US).apply {
				this.timeZone = TimeZone.getTimeZone("UTC")
				this.isLenient = true
			}
		}
		// Uses the device's default time zone as read when this runs; later zone changes don't
		// reach this formatter.
		19 -> SimpleDateFormat("dd/MM/yyyy HH:mm", Locale("pt", "BR")).apply {
			this.timeZone = TimeZone.getDefault()
		}
		20 -> a_2.g()
		21 -> a_2.g()
		22 -> ComposeUpdater.withDefault("", ApiDefaults.defaultPolicy)
		23 -> ComposeUpdater.withDefault(null, ApiDefaults.defaultPolicy)
		24 -> ComposeUpdater.withDefault("", ApiDefaults.defaultPolicy)
		25 -> ComposeUpdater.withDefault("", ApiDefaults.defaultPolicy)
		26 -> ComposeUpdater.withDefault("", ApiDefaults.defaultPolicy)
		27 -> ComposeUpdater.withDefault("", ApiDefaults.defaultPolicy)
		28 -> ComposeUpdater.withDefault("", ApiDefaults.defaultPolicy)
		else -> a_2.g()
	}
}
