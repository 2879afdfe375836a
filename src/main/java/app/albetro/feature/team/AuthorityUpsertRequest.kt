/*
 * Request payload naming a subject and kind, with two optional numeric limits that default to
 * null.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class AuthorityUpsertRequest(
    val subjectType: String,
    val subjectId: String,
    val kind: String,
    val max: Double? = null,
    val requiresApprovalAbove: Double? = null,
)
