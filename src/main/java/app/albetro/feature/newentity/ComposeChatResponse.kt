/*
 * Response payload whose success flag and chat reference are both optional and default to null.
 */
package app.albetro.feature.newentity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComposeChatResponse(
    val success: Boolean? = null,
    val chat: ChatRef? = null,
) {
    @JsonClass(generateAdapter = true)
    data class ChatRef(val id: Long)
}
