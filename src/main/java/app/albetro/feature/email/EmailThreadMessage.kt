package app.albetro.feature.email

import com.squareup.moshi.JsonClass

/**
 * A single message inside an email thread. Timestamps stay strings.
 */
@JsonClass(generateAdapter = true)
data class EmailThreadMessage(
    val id: Long,
    val revision: Int = 0,
    val accountId: Long = 0,
    val messageId: String? = null,
    val threadId: String? = null,
    val subject: String? = null,
    val snippet: String? = null,
    val fromAddress: String = "",
    val fromName: String? = null,
    val toAddresses: List<String>? = null,
    val ccAddresses: List<String>? = null,
    val textBody: String? = null,
    val htmlBody: String? = null,
    val attachments: List<EmailAttachment>? = null,
    val receivedAt: String? = null,
)
