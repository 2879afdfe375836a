/*
 * Profile fields sent for import; only username is required, and the rest default to null.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramDiscoveryImportBody(
    val username: String,
    val displayName: String? = null,
    val profileUrl: String? = null,
    val bio: String? = null,
    val followers: Int? = null,
    val isVerified: Boolean? = null,
)
