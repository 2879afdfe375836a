/*
 * Moshi-generated JSON record pairing a carrier name with an error message; both fields are
 * optional and default to null.
 */
package app.albetro.feature.brivavio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GrupoQueFalhou(
    val carrierName: String? = null,
    val error: String? = null,
)
