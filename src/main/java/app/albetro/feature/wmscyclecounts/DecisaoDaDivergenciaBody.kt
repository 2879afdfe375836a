/*
 * Request body for a divergence decision, carrying only optional notes.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DecisaoDaDivergenciaBody(
    val notes: String? = null,
)
