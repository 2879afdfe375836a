/*
 * All fields default to null, so JSON may omit any key, even all.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForwardResponse(
    val success: Boolean? = null,
    val forwarded: Int? = null,
    val failed: Int? = null,
    val total: Int? = null,
    val errors: List<String>? = null
)
