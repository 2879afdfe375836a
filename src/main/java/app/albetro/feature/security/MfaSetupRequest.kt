/*
 * Holds an optional password that MfaSetupRequestJsonAdapter converts to and from JSON.
 */
package app.albetro.feature.security

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaSetupRequest(
    val password: String? = null
)
