/*
 * Undo result with an ok flag and two counts, all nullable and defaulting to null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultadoDoDesfazer(
    val ok: Boolean? = null,
    val matchesUndone: Int? = null,
    val divergencesReopened: Int? = null,
)
