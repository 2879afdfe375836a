/*
 * Moshi-serialized body carrying a message text plus optional id, quote and link-confirmation
 * fields.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class SendMessageRequest(
    val text: String,
    val isSent: Boolean = true,
    val clientMessageId: String? = null,
    val quotedRemoteMessageId: String? = null,
    val quotedText: String? = null,
    val quotedMediaType: String? = null,
    val confirmExternalLinks: Boolean? = null,
)
