package app.albetro.feature.team

import com.squareup.moshi.JsonClass

/** Convite de membro. */
@JsonClass(generateAdapter = true)
data class OrganizationInvite(
    val id: Long,
    val email: String,
    val role: String? = null,
    val memberType: String? = null,
    val teamId: Long? = null,
    val status: String = "pending",
    val invitedBy: String? = null,
    val expiresAt: String? = null,
    val createdAt: String? = null,
    val emailEnviado: Boolean? = null,
    val motivoEmail: String? = null,
    val codigoEmail: String? = null,
    val addonAdded: Boolean? = null,
    val addonPrice: String? = null,
)
