/*
 * Request body with the single required confirmEmail string.
 */
package app.albetro.feature.profile

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountRequest(
    val confirmEmail: String,
)
