/*
 * Request body with an optional current password and a required new password.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    val currentPassword: String?,
    val newPassword: String,
)
