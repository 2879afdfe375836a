/*
 * Partial update for an organization role. Every field defaults to null, so a request carries only
 * the values that are set: display fields, ten permission flags and a lead visibility string.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

/**
 * vazio compares against a fresh instance by data-class equality, so it is true only when all
 * fourteen fields are null; any flag set, even to false, makes it false.
 */
@JsonClass(generateAdapter = true)
data class UpdateOrgRoleRequest(
    val name: String? = null,
    val description: String? = null,
    val color: String? = null,
    // permissions + scope
    val canExportData: Boolean? = null,
    val canViewFullContact: Boolean? = null,
    val canDeleteConversations: Boolean? = null,
    val canDeleteLeads: Boolean? = null,
    val canCreateAutomations: Boolean? = null,
    val canAccessPipeline: Boolean? = null,
    val canAccessFinancials: Boolean? = null,
    val canAccessReports: Boolean? = null,
    val canAccessSettings: Boolean? = null,
    val canManageTeam: Boolean? = null,
    val leadVisibility: String? = null,
) {
    // True when no field is set
    val vazio: Boolean get() = this == UpdateOrgRoleRequest()
}
