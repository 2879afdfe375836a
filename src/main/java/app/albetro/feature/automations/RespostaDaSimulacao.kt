/*
 * Moshi-mapped result: suportado flag, default false, plus an optional resumo.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDaSimulacao(val suportado: Boolean = false, val resumo: ResumoDaSimulacao? = null)
