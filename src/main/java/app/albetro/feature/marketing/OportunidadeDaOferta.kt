/*
 * Decodes an id, name and reason, each null when the JSON omits it.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OportunidadeDaOferta(
    val id: Int? = null,
    val name: String? = null,
    val reason: String? = null,
)
