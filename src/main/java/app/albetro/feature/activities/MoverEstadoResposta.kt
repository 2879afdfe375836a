/*
 * Reply with optional success and forced flags plus skipped requirement names, all null by
 * default.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoverEstadoResposta(
    val success: Boolean? = null,
    val forced: Boolean? = null,
    val skippedRequirements: List<String>? = null
)
