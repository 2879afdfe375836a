/*
 * Moshi JSON model: currency string, Long cents, Int contas, defaulting empty or zero.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForaDaMoeda(
    val currency: String = "",
    val cents: Long = 0,
    val contas: Int = 0,
)
