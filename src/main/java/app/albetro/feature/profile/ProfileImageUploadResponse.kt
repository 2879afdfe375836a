/*
 * Models a profile image upload's JSON reply, decoded by Moshi.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonClass

/**
 * Missing keys leave their fields null.
 */
@JsonClass(generateAdapter = true)
data class ProfileImageUploadResponse(
    val success: Boolean? = null,
    val profileImageUrl: String? = null
)
