/*
 * Batch item result whose id and outcome default to 0 and an empty string, with an optional error.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultadoDoLote(
    val id: Long = 0L,
    val outcome: String = "",
    val error: String? = null,
)
