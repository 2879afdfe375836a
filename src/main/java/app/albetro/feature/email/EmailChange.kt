/*
 * Holds one email record change decoded from JSON through Moshi, where id is the only field
 * without a default, so a partial payload still decodes. The computed effectiveCategory takes the
 * override category when set and otherwise falls back to the triage category.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time; an absent nullable key and an explicit JSON null
 * both decode to null, while an explicit null for id, revision, accountId or fromAddress makes
 * decoding fail.
 */
@JsonClass(generateAdapter = true)
data class EmailChange(
    val id: Long,
    val revision: Int = 0,
    val accountId: Long = 0,
    val messageId: String? = null,
    val threadId: String? = null,
    val inReplyTo: String? = null,
    val fromAddress: String = "",
    val fromName: String? = null,
    val toAddresses: List<String>? = null,
    val ccAddresses: List<String>? = null,
    val bccAddresses: List<String>? = null,
    val subject: String? = null,
    val snippet: String? = null,
    val folder: String? = null,
    val labels: List<String>? = null,
    val isRead: Boolean? = null,
    val isStarred: Boolean? = null,
    val isPinned: Boolean? = null,
    val isArchived: Boolean? = null,
    val isDeleted: Boolean? = null,
    val receivedAt: String? = null,
    val direction: String? = null,
    val hasAttachments: Boolean? = null,
    val aiMetadata: EmailAiMetadata? = null,
    val tags: List<EmailTagWire>? = null,
    val assignedUserId: String? = null,
    val followUpStatus: String? = null,
    val followUpDueAt: String? = null,
) {
    /** Effective triage category: explicit user override first, else the AI category. */
    val effectiveCategory: String?
        get() = aiMetadata?.override?.category ?: aiMetadata?.triage?.category
}
