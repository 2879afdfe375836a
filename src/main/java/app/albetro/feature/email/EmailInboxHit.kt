/*
 * Carries one inbox message entry decoded from JSON; every property is nullable and defaults to
 * null, so any field may be absent, and Moshi generates its adapter.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailInboxHit(
    val id: String? = null,
    val rawId: Int? = null,
    val threadId: String? = null,
    val snippet: String? = null,
    val from: String? = null,
    val to: String? = null,
    val subject: String? = null,
    val date: String? = null,
    val isRead: Boolean? = null,
    val isStarred: Boolean? = null,
    val hasAttachments: Boolean? = null,
    val isPinned: Boolean? = null,
    val aiMetadata: EmailAiMetadata? = null,
    val tags: List<EmailTagWire>? = null,
)
