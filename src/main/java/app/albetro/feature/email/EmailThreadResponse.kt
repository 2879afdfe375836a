package app.albetro.feature.email

import com.squareup.moshi.JsonClass

/** Response holding the messages of one email thread. */
@JsonClass(generateAdapter = true)
data class EmailThreadResponse(
    val threadId: String? = null,
    val messages: List<EmailThreadMessage> = emptyList(),
)
