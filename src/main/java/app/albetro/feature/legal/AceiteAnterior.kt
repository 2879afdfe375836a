/*
 * Moshi-parsed record of an earlier acceptance, with version, acceptedAt and source all required
 * strings.
 */
package app.albetro.feature.legal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AceiteAnterior(
    val version: String,
    val acceptedAt: String,
    val source: String,
)
