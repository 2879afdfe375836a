package team.members.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.OrganizationRoleSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

internal class TeamRolesViewModel : ViewModel() {

    fun clearError() {
        _state.value = _state.value.copy(messageTag = null)
    }
    fun clearLoading() {
        _state.value = _state.value.copy(keyedKey = null)
    }
    fun resetFormState() {
        _state.value = _state.value.copy(err = null)
    }
    /**
     * Roles with isDefault true are skipped; otherwise failures are dropped silently and the role
     * list is reloaded only on success.
     */
    fun updateRole(role: OrganizationRoleSummary, name: String?) {
        // Default roles are left untouched
        if (role.isDefault == true) return
        viewModelScope.launch {
            runCatching { getTeamService().deleteRole(role.id, name) }
                .onSuccess { refresh() }
        }
    }

    fun clearCallbacks() {
        onSuccess = null
        onError = null
        _state.value = _state.value.copy(message = null)
    }
    var onSuccess: (() -> Unit)? = null
    fun loadRoles() {
        // Skips while a previous load is still marked running.
        if (_state.value.templatesLoading) return
        viewModelScope.launch {
            _state.value = _state.value.copy(templatesLoading = true)
            val roles = runCatching { getTeamService().listRoles() }.getOrNull()
            // A failed fetch keeps the roles already shown instead of clearing them.
            _state.value = _state.value.copy(templatesLoading = false, roles = roles ?: _state.value.roles)
        }
    }
    var onError: (() -> Unit)? = null
    fun refresh() {
        viewModelScope.launch {
            runCatching { getTeamService().listRoles() }
                .onSuccess { _state.value = _state.value.copy(roles = it) }
        }
    }

    /**
     * Cancellation is rethrown so the caller's coroutine still cancels; any other failure maps to
     * EmptyResult.Unknown.
     */
    suspend fun fetchTerminationPreview(member: OrgMember): CarteiraResult {
        return runCatching { getTeamService().previewMemberOffboarding(member.userId) }.fold(
            onSuccess = { CarteiraTotal(it.total) },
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
    fun inviteMember(email: String, role: String, memberType: String, capacidade: Int?, enviarEmail: Boolean, onDone: (Any?) -> Unit) {
        // The flag is set before launching, so a second call made while the invite is pending
        // returns at once.
        if (_state.value.sendingInvite) return
        _state.value = _state.value.copy(sendingInvite = true)
        viewModelScope.launch {
            val result = runCatching {
                getTeamService().createInvite(email, role, memberType, capacidade, enviarEmail)
            }
            // Cleared on success and failure alike; onDone receives null when the call failed.
            _state.value = _state.value.copy(sendingInvite = false)
            onDone(result.getOrNull())
        }
    }

    var busy: Boolean = false
    /**
     * The callbacks stay attached to this message until clearCallbacks drops them.
     */
    private fun showMessage(msg: String, onSucesso: (() -> Unit)?, onErro: (() -> Unit)?) {
        onSuccess = onSucesso
        onError = onErro
        _state.value = _state.value.copy(message = msg)
    }
    /**
     * Arguments are positional, so their order must match the TeamUiState constructor.
     */
    val _state: MutableStateFlow<TeamUiState> = MutableStateFlow(
        TeamUiState(
            emptyList(), emptyList(), emptyList(), emptyList(), false, null, emptyList(), null, "", false,
            null, null, null, null, null, false, null, null,
        )
    )
    val uiState: StateFlow<TeamUiState> = _state.asStateFlow()
}
