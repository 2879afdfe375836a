/*
 * Wraps a list of ResultadoDaReceita, empty by default, for Moshi.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultadoDasReceitas(
    val resultados: List<ResultadoDaReceita> = emptyList(),
)
