/*
 * Result of an authority upsert as decoded from JSON, where each field is nullable and defaults to
 * null, so an absent key stays null and limits arrive as strings.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class AuthorityUpsertResponse(
    val cleared: Boolean? = null,
    val id: Int? = null,
    val organizationId: Int? = null,
    val subjectType: String? = null,
    val subjectId: String? = null,
    val kind: String? = null,
    val maxValue: String? = null,
    val maxPct: String? = null,
    val requiresApprovalAbove: String? = null,
    val currency: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
