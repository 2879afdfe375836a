/*
 * Holds an optional message and an optional list of backup codes for converting to and from JSON.
 */
package app.albetro.feature.security

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaVerifyResponse(
    val message: String? = null,
    val backupCodes: List<String>? = null
)
