/*
 * Holds the immutable state of the team screen: members, teams, roles, role templates and invites,
 * plus separate loading and error fields for each section. Coroutines update it by copying it with
 * changed fields. A derived property narrows the members to those matching the search query.
 */
package team.members.ui

import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.OrganizationInvite
import app.albetro.feature.team.OrganizationRoleSummary
import app.albetro.feature.team.RoleTemplateSummary
import app.albetro.feature.team.TeamGroup
import java.util.Locale

/**
 * applyingTemplateKey is non-null only while a template apply is running, and selectedRoleSlug is
 * the only field with a default.
 */
data class TeamUiState(
    val members: List<OrgMember>,
    val teams: List<TeamGroup>,
    val roles: List<OrganizationRoleSummary>,
    val roleTemplates: List<RoleTemplateSummary>,
    val templatesLoading: Boolean,
    val applyingTemplateKey: String?,
    val pendingInvites: List<OrganizationInvite>,
    val invitesError: String?,
    val searchQuery: String,
    val isLoading: Boolean,
    val error: String?,
    val membersError: String?,
    val rolesError: String?,
    val templatesError: String?,
    val aviso: AvisoDaEquipe?,
    val enviandoConvite: Boolean,
    val compraDoAssento: String?,
    val funcaoEmUso: FuncaoEmUso?,
    val selectedRoleSlug: String? = null,
) {
    // Members whose display name or e-mail contains the trimmed, lowercased search query.
    val filterMembers: List<OrgMember>
        get() {
            // Lowercasing with Locale.ROOT keeps matching independent of the device language, so a
            // query of " ADM " becomes "adm" and matches the display name "Ops Admin".
            val query: String = searchQuery.trim().lowercase(Locale.ROOT)
            // A blank or whitespace-only query returns the full member list unchanged.
            if (query.isEmpty()) {
                return members
            }
            val filtered = ArrayList<OrgMember>()
            for (member in members) {
                val name: String = member.resolvedDisplayName.lowercase(Locale.ROOT)
                val matches: Boolean
                if (name.contains(query, false)) {
                    matches = true
                } else {
                    // The e-mail is checked only when the name does not match, and a member
                    // without an e-mail can match only by name.
                    val email: String? = member.email
                    matches = email?.lowercase(Locale.ROOT)?.contains(query, false) ?: false
                }
                if (matches) {
                    filtered.add(member)
                }
            }
            return filtered
        }
}
