/*
 * JSON invite payload with required email, role and memberType; teamId and confirmAddon may be
 * null.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateInviteRequest(
    val email: String,
    val role: String,
    val memberType: String,
    val teamId: Int? = null,
    val confirmAddon: Boolean? = null,
)
