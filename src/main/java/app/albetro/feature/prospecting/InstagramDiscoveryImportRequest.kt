/*
 * Import request wrapping one required profile under the key profile.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramDiscoveryImportRequest(
    val profile: InstagramDiscoveryImportBody,
)
