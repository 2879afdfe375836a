/*
 * Holds a batch response; results default to empty and summary to null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDoLote(
    val results: List<ResultadoDoLote> = emptyList(),
    val summary: ResumoDoLote? = null,
)
