/*
 * JSON body in which only niche is required; limit defaults to 50 and excludeKnown to false.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramDiscoverySearchBody(
    val niche: String,
    val location: String? = null,
    val limit: Int = 50,
    val excludeKnown: Boolean = false,
)
