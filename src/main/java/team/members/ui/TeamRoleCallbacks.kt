/*
 * Routes one untyped callback to one of four role actions chosen by index: 0 sets the search
 * query, 1 creates a named role, 2 sends only the changed fields of an edited role, and any other
 * index hands the role to updateRole, which issues a delete. It reads and writes
 * TeamRolesViewModel's _state directly and launches its calls in that view model's viewModelScope,
 * reloading roles through refresh() after each successful call. The argument is cast without
 * checks, so its type must match the index.
 */
package team.members.ui

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.team.CreateRoleRequest
import app.albetro.feature.team.OrganizationRoleSummary
import app.albetro.feature.team.UpdateOrgRoleRequest
import kotlinx.coroutines.launch

internal class TeamRoleCallbacks(
    private val viewModel: TeamRolesViewModel,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> viewModel._state.value = viewModel._state.value.copy(searchQuery = p1 as String)
            1 -> {
                // Blank or whitespace-only names make no call; failures are swallowed by
                // runCatching.
                val name = (p1 as String).trim()
                if (name.isNotEmpty())
                    viewModel.viewModelScope.launch {
                        runCatching { ApiClient.team.createRole(CreateRoleRequest(name)) }
                            .onSuccess { viewModel.refresh() }
                    }
            }
            2 -> {
                val newRole = p1 as OrganizationRoleSummary
                // An edited role no longer in the loaded list is ignored.
                val oldRole = viewModel._state.value.roles.find { it.id == newRole.id } ?: return
                // Each field is null when unchanged; description treats null and empty as equal,
                // so changing null to "" sends nothing.
                val request = UpdateOrgRoleRequest(
                    name = nullIfEqual(oldRole.name, newRole.name),
                    description = nullIfEqual(oldRole.description.orEmpty(), newRole.description.orEmpty()),
                    color = nullIfEqual(oldRole.color, newRole.color),
                    canExportData = nullIfEqual(oldRole.canExportData, newRole.canExportData),
                    canViewFullContact = nullIfEqual(oldRole.canViewFullContact, newRole.canViewFullContact),
                    canDeleteConversations = nullIfEqual(oldRole.canDeleteConversations, newRole.canDeleteConversations),
                    canDeleteLeads = nullIfEqual(oldRole.canDeleteLeads, newRole.canDeleteLeads),
                    canCreateAutomations = nullIfEqual(oldRole.canCreateAutomations, newRole.canCreateAutomations),
                    canAccessPipeline = nullIfEqual(oldRole.canAccessPipeline, newRole.canAccessPipeline),
                    canAccessFinancials = nullIfEqual(oldRole.canAccessFinancials, newRole.canAccessFinancials),
                    canAccessReports = nullIfEqual(oldRole.canAccessReports, newRole.canAccessReports),
                    canAccessSettings = nullIfEqual(oldRole.canAccessSettings, newRole.canAccessSettings),
                    canManageTeam = nullIfEqual(oldRole.canManageTeam, newRole.canManageTeam),
                    leadVisibility = nullIfEqual(oldRole.leadVisibility, newRole.leadVisibility),
                )
                // No request is made when the built request reports vazio.
                if (!request.vazio) viewModel.viewModelScope.launch {
                    runCatching { ApiClient.team.updateRole(newRole.id, request) }
                        .onSuccess { viewModel.refresh() }
                }
            }
            else -> {
                // Default roles are rejected inside updateRole, so nothing happens for them.
                val role = p1 as OrganizationRoleSummary
                viewModel.updateRole(role, null)
            }
        }
    }
}
