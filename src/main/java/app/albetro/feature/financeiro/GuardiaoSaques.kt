/*
 * Wrapper whose single required property holds the payout totals.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuardiaoSaques(
    val totals: GuardiaoSaquesTotais
)
