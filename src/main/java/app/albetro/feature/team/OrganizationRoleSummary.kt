/*
 * Holds a role's identity and permission flags as parsed from JSON.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter for this class. Keys absent from the JSON take these defaults: for
 * example, leadVisibility becomes "own", and canViewFullContact and canAccessPipeline become true.
 */
@JsonClass(generateAdapter = true)
data class OrganizationRoleSummary(
    val id: Long,
    val name: String,
    val slug: String,
    val description: String? = null,
    val color: String? = null,
    val isDefault: Boolean? = null,
    val canExportData: Boolean = false,
    val canViewFullContact: Boolean = true,
    val canDeleteConversations: Boolean = false,
    val canDeleteLeads: Boolean = false,
    val canCreateAutomations: Boolean = false,
    val canAccessPipeline: Boolean = true,
    val canAccessFinancials: Boolean = false,
    val canAccessReports: Boolean = false,
    val canAccessSettings: Boolean = false,
    val canManageTeam: Boolean = false,
    val leadVisibility: String = "own"
)
