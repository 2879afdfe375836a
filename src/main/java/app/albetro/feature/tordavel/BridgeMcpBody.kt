/*
 * Holds one required string, profile, converted to and from JSON through Moshi.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridgeMcpBody(val profile: String)
