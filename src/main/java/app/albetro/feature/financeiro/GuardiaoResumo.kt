/*
 * Summary record whose optional equation defaults to null when the JSON omits it.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GuardiaoResumo(
    val months: Int,
    val from: String,
    val flagged: GuardiaoFatia,
    val resolved: GuardiaoFatia,
    val coverage: GuardiaoCobertura,
    val equation: GuardiaoEquacao? = null
)
