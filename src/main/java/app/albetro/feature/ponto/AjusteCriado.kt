/*
 * Moshi decodes id as required; a missing status becomes null.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AjusteCriado(
    val id: Long,
    val status: String? = null,
)
