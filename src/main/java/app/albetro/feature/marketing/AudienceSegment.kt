/*
 * Describes an audience segment: key is required, label defaults to an empty string, and every
 * other field defaults to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudienceSegment(
    val key:         String,
    val label:       String = "",
    val description: String? = null,
    val size:        Int? = null,
    val audienceId:          String? = null,
    val lastSyncedAt:        String? = null,
    val memberCount:         Int? = null,
    val lookalikeAudienceId: String? = null,
)
