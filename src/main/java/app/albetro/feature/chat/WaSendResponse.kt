/*
 * Moshi-parsed reply to a send call; every field may be absent.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaSendResponse(
    val success: Boolean? = null,
    val error: String? = null,
    val messageId: String? = null,
)
