package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

/** One Instagram profile in a discovery result. */
@JsonClass(generateAdapter = true)
data class InstagramDiscoveryProfile(
    val id: String,
    val username: String,
    val displayName: String? = null,
    val profileUrl: String? = null,
    val bio: String? = null,
    val followers: Int? = null,
    val isVerified: Boolean? = null,
    val isNew: Boolean? = null,
)
