/*
 * Keeps the team screen's state in one MutableStateFlow and exposes it read-only as uiState, while
 * tasks and callbacks in the package write _state or state directly. Network actions run in
 * viewModelScope through ApiClient.team; most end by reloading roles or the whole team, and
 * failures are ignored, turned into a message by PorQueFalhou.descrever, or passed to a caller
 * callback. A confirmation flow stores onSuccess and onError with a message in compraDoAssento;
 * confirm or dismissConfirmation clears them before running the stored action.
 */
package team.members.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.CreateInviteRequest
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.OrgMemberPermissions
import app.albetro.feature.team.OrganizationInvite
import app.albetro.feature.team.UpdateDisplayNamesRequest
import app.albetro.feature.team.UpdateOrgRoleRequest
import app.albetro.feature.team.UpdateStatusRequest
import app.albetro.feature.team.OrganizationRoleSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

internal class TeamRolesViewModel : ViewModel() {

    fun clearError() {
        _state.value = _state.value.copy(error = null)
    }
    fun clearLoading() {
        _state.value = _state.value.copy(applyingTemplateKey = null)
    }
    fun resetFormState() {
        _state.value = _state.value.copy(aviso = null)
    }
    /**
     * Issues deleteRole for the role id with name as its second argument; the list is refreshed
     * only on success and failures are silent.
     */
    fun updateRole(role: OrganizationRoleSummary, name: String?) {
        // Default roles are left untouched
        if (role.isDefault == true) return
        viewModelScope.launch {
            runCatching { getTeamService().deleteRole(role.id, name) }
                .onSuccess { refresh() }
        }
    }

    /**
     * Clears both stored confirmation actions and the message that shows the prompt.
     */
    fun clearCallbacks() {
        onSuccess = null
        onError = null
        _state.value = _state.value.copy(compraDoAssento = null)
    }
    var onSuccess: (() -> Unit)? = null
    /**
     * templatesLoading stops overlapping loads; on failure the previous roles are kept and the
     * flag is still reset.
     */
    fun loadRoles() {
        if (_state.value.templatesLoading) return
        viewModelScope.launch {
            _state.value = _state.value.copy(templatesLoading = true)
            val roles = runCatching { getTeamService().listRoles() }.getOrNull()
            _state.value = _state.value.copy(templatesLoading = false, roles = roles ?: _state.value.roles)
        }
    }
    var onError: (() -> Unit)? = null
    /**
     * Unlike loadRoles there is no loading flag or guard, and a failed fetch leaves state
     * unchanged.
     */
    fun refresh() {
        viewModelScope.launch {
            runCatching { getTeamService().listRoles() }
                .onSuccess { _state.value = _state.value.copy(roles = it) }
        }
    }

    /**
     * Maps the dismissal preview's total to CarteiraRead; cancellation is rethrown so the calling
     * coroutine stops, and any other failure becomes EmptyResult.Unknown.
     */
    suspend fun fetchTerminationPreview(member: OrgMember): CarteiraResult {
        return runCatching { getTeamService().fetchDismissalPreview(member.userId) }.fold(
            onSuccess = { CarteiraRead(it.total) },
            onFailure = {
                if (it is CancellationException) throw it
                EmptyResult.Unknown
            }
        )
    }

    private fun getTeamService() = ApiClient.team

    fun loadMembers() {
        viewModelScope.launch {
            runCatching { getTeamService().listMembers() }
                .onSuccess { _state.value = _state.value.copy(members = it) }
        }
    }
    /**
     * enviandoConvite is set before launching, so a second invite is refused while one is in
     * flight; onDone gets the created invite, or null on failure, after the flag is cleared.
     */
    fun inviteMember(email: String, role: String, memberType: String, capacidade: Int?, enviarEmail: Boolean, onDone: (Any?) -> Unit) {
        if (_state.value.enviandoConvite) return
        _state.value = _state.value.copy(enviandoConvite = true)
        viewModelScope.launch {
            val result = runCatching {
                getTeamService().createInvite(CreateInviteRequest(email, role, memberType, capacidade, enviarEmail))
            }
            _state.value = _state.value.copy(enviandoConvite = false)
            onDone(result.getOrNull())
        }
    }

    var busy: Boolean = false
    /**
     * Opens the confirmation prompt: the message goes to compraDoAssento and the two actions wait
     * for confirm or dismissConfirmation.
     */
    private fun showMessage(msg: String, onSucesso: (() -> Unit)?, onErro: (() -> Unit)?) {
        onSuccess = onSucesso
        onError = onErro
        _state.value = _state.value.copy(compraDoAssento = msg)
    }
    /**
     * Starts with empty lists, false flags, nulls and an empty search query, in TeamUiState's
     * positional order.
     */
    val _state: MutableStateFlow<TeamUiState> = MutableStateFlow(
        TeamUiState(
            emptyList(), emptyList(), emptyList(), emptyList(), false, null, emptyList(), null, "", false,
            null, null, null, null, null, false, null, null,
        )
    )
    val uiState: StateFlow<TeamUiState> = _state.asStateFlow()

    // Written from the callers (TeamScreen and this folder's jobs): what the first commit calls
    // on this view model and no file holds.
    internal val state: MutableStateFlow<TeamUiState> get() = _state
    internal val api get() = getTeamService()

    /**
     * The full reload is delegated to LoadTeamTask, which works on this view model.
     */
    fun load() {
        viewModelScope.launch { LoadTeamTask(this@TeamRolesViewModel).run() }
    }

    fun onSearchChange(query: String) {
        _state.value = _state.value.copy(searchQuery = query)
    }

    /**
     * The invite disappears from the list at once, and the list as it was before removal is passed
     * to CancelInviteJob with the invite.
     */
    fun cancelInvite(invite: OrganizationInvite) {
        val invites = _state.value.pendingInvites
        _state.value = _state.value.copy(pendingInvites = invites.filter { it.id != invite.id })
        viewModelScope.launch { CancelInviteJob(this@TeamRolesViewModel, invite, invites).run() }
    }

    fun resendInvite(invite: OrganizationInvite) {
        viewModelScope.launch { ResendInviteTask(this@TeamRolesViewModel, invite).run() }
    }

    /**
     * TransferLeadsAction reports the moved count through its callback; if moved stays null,
     * onResult gets the current state error and deactivation is skipped. Otherwise the member is
     * deactivated, followed by onResult(null) and a full reload on success, or a described error
     * on failure.
     */
    fun transferAndDeactivate(member: OrgMember, targetUserId: String, onResult: (String?) -> Unit) {
        viewModelScope.launch {
            var moved: Int? = null
            TransferLeadsAction(this@TeamRolesViewModel, member, targetUserId) { moved = it }(this)
            if (moved == null) return@launch onResult(_state.value.error)
            runCatching { api.updateMemberStatus(member.userId, UpdateStatusRequest(false)) }
                .onSuccess { onResult(null); LoadTeamTask(this@TeamRolesViewModel).run() }
                .onFailure { onResult(PorQueFalhou.descrever(it, "desativar o membro")) }
        }
    }

    /**
     * Each part is sent only when it differs from the member, e.g. teamId 3 against member.teamId
     * 3 makes no team call. The steps run in order inside one runCatching, so the first failure
     * skips the rest and sets error, and the team is reloaded either way.
     */
    fun saveMember(
        member: OrgMember, role: String, teamId: Int?, active: Boolean, permissions: OrgMemberPermissions,
        skills: List<String>, displayNameClient: String?, displayNameClientEnabled: Boolean?, displayNameInternal: String?,
    ) {
        viewModelScope.launch {
            runCatching {
                if (role != member.role) UpdateMemberRoleTask(this@TeamRolesViewModel, member, role).run()
                if (teamId != member.teamId?.toInt()) UpdateTeamTask(this@TeamRolesViewModel, member, teamId).run()
                if (active != member.isActive) api.updateMemberStatus(member.userId, UpdateStatusRequest(active))
                // A member with null permissions is compared against OrgMemberPermissions.DEFAULT,
                // so saving the defaults sends nothing.
                if (permissions != (member.permissions ?: OrgMemberPermissions.DEFAULT)) MemberPermissionsUpdateAction(this@TeamRolesViewModel, member, permissions)(false)
                if (skills != member.skills.orEmpty()) SkillsUpdateAction(this@TeamRolesViewModel, member, skills)(false)
                // Display names are sent whenever the enabled flag is given, without comparing
                // them to the current values.
                if (displayNameClientEnabled != null) DisplayNamesUpdateAction(
                    this@TeamRolesViewModel, member,
                    UpdateDisplayNamesRequest(displayNameClient, displayNameClientEnabled, displayNameInternal),
                )(false)
            }.onFailure { _state.value = _state.value.copy(error = PorQueFalhou.descrever(it, "salvar o membro")) }
            LoadTeamTask(this@TeamRolesViewModel).run()
        }
    }

    fun createRole() {
        viewModelScope.launch { CreateRoleJob(this@TeamRolesViewModel, "Nova função").run() }
    }

    fun selectRole(slug: String) {
        _state.value = _state.value.copy(selectedRoleSlug = slug)
    }

    /**
     * Only the role's name goes into the request built here.
     */
    fun saveRole(role: OrganizationRoleSummary) {
        viewModelScope.launch { updateOrgRole(this@TeamRolesViewModel, role, UpdateOrgRoleRequest(name = role.name)) }
    }

    /**
     * Makes no API call; it only opens the in-use prompt with a FuncaoEmUso for the role and zero
     * counts.
     */
    fun deleteRole(role: OrganizationRoleSummary) {
        _state.value = _state.value.copy(funcaoEmUso = FuncaoEmUso(role, null, 0, 0, 0))
    }

    fun cancelRoleDeletion() {
        _state.value = _state.value.copy(funcaoEmUso = null)
    }

    /**
     * The action is read before clearCallbacks nulls it, so the prompt closes first and the action
     * runs once.
     */
    fun confirm() {
        val action = onSuccess
        clearCallbacks()
        action?.invoke()
    }

    /**
     * Same order as confirm, but runs the stored onError action.
     */
    fun dismissConfirmation() {
        val action = onError
        clearCallbacks()
        action?.invoke()
    }
}
