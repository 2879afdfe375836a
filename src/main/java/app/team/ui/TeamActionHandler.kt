/*
 * One-argument team callback whose kind selects the action. Kind 0 stores a pending
 * lead-visibility user id in state, and kind 1 creates a role from a trimmed name. Kind 2 saves a
 * role through a change request built against the copy held in state. Other kinds pass the role to
 * editRole. Launched work runs in viewModelScope, so it is cancelled when the view model is
 * cleared.
 */
package app.team.ui

import app.albetro.feature.team.OrganizationRoleSummary
import app.albetro.feature.team.UpdateOrgRoleRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class TeamActionHandler(
    private val viewModel: TeamViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val query = arg as String
                viewModel._state.value = viewModel._state.value.copy(pendingLeadVisibilityUserId = query)
            }
            1 -> {
                val name = (arg as String).trim()
                // Whitespace-only names are dropped: "  " trims to empty and launches nothing.
                if (name.isNotEmpty()) viewModel.viewModelScope.launch { viewModel.createRole(name) }
            }
            2 -> {
                val role = arg as OrganizationRoleSummary
                // A role that is no longer in state is ignored.
                val base = viewModel._state.value.roles.firstOrNull { it.id == role.id } ?: return
                // Each pair passes the stored value and the edited value to changedValue. Null
                // descriptions are fed in as "", so a switch between null and empty arrives as an
                // equal pair. A request whose vazio is true returns early without saving.
                val changes = UpdateOrgRoleRequest(
                    changedValue(base.name, role.name),
                    changedValue(base.description ?: "", role.description ?: ""),
                    changedValue(base.color, role.color),
                    changedValue(base.canExportData, role.canExportData),
                    changedValue(base.canViewFullContact, role.canViewFullContact),
                    changedValue(base.canDeleteConversations, role.canDeleteConversations),
                    changedValue(base.canDeleteLeads, role.canDeleteLeads),
                    changedValue(base.canCreateAutomations, role.canCreateAutomations),
                    changedValue(base.canAccessPipeline, role.canAccessPipeline),
                    changedValue(base.canAccessFinancials, role.canAccessFinancials),
                    changedValue(base.canAccessReports, role.canAccessReports),
                    changedValue(base.canAccessSettings, role.canAccessSettings),
                    changedValue(base.canManageTeam, role.canManageTeam),
                    changedValue(base.leadVisibility, role.leadVisibility),
                ).takeIf { !it.vazio } ?: return
                viewModel.viewModelScope.launch { viewModel.saveRole(role, changes) }
            }
            else -> {
                val role = arg as OrganizationRoleSummary
                viewModel.editRole(role, null)
            }
        }
    }
}
