/*
 * Error body with optional code, reason and message, each defaulting to null.
 */
package app.albetro.feature.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDeErroDeAparelho(
    val code: String? = null,
    val reason: String? = null,
    val message: String? = null,
)
