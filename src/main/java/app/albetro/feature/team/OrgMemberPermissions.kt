/*
 * Holds one member's permission flags and a lead visibility string, each with a default, so a JSON
 * object that lacks keys still decodes through the generated adapter.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

/**
 * Permisos por miembro dentro de la organización.
 */
@JsonClass(generateAdapter = true)
data class OrgMemberPermissions(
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
    val leadVisibility: String = "own",
) {
    companion object {
        /**
         * Exposed as a static field for Java callers; its values are the constructor defaults.
         */
        @JvmField
        val DEFAULT = OrgMemberPermissions()
    }
}
