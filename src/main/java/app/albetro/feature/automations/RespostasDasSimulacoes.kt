/*
 * Moshi-mapped wrapper for a list of RespostaDaSimulacao, empty by default.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostasDasSimulacoes(val respostas: List<RespostaDaSimulacao> = emptyList())
