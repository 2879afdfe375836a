/*
 * Holds one marketing campaign read by Moshi, with five required fields, five optional ones
 * defaulting to null, and two derived read-only values.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketingCampaign(
    val id: Long,
    val name: String,
    val type: String,
    val channel: String,
    val status: String,
    val scheduleAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val audienceJson: AudienceJson? = null,
    val contentJson: ContentJson? = null
) {
    val estimatedAudience: Int?
        get() = audienceJson?.estimatedCount

    /**
     * Uses the subject when the content has no message; null when both are missing or contentJson
     * is null.
     */
    val previewMessage: String?
        get() = contentJson?.message ?: contentJson?.subject
}
