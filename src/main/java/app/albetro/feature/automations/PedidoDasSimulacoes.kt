/*
 * Wraps a required list of CorpoDaCandidata for JSON conversion through Moshi.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDasSimulacoes(
    val candidatas: List<CorpoDaCandidata>,
)
