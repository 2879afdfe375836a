/*
 * Holds a required token and an optional password for converting to and from JSON.
 */
package app.albetro.feature.security

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaVerifyRequest(
    val token: String,
    val password: String? = null
)
