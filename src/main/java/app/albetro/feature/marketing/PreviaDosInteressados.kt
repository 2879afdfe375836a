/*
 * Moshi-generated data holder whose count, 30-day window, product names and customers take
 * defaults when absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviaDosInteressados(
    val count: Int = 0,
    val sinceDays: Int = 30,
    val productNames: List<String> = emptyList(),
    val customers: List<ClienteInteressado> = emptyList(),
    val boughtCount: Int? = null,
)
