package app.team.ui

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

class TeamViewModel : ViewModel() {
  /**
   * Internal so the action extensions in this package can write state. The UI only reads uiState.
   */
  internal val _state = MutableStateFlow(TeamUiState())
  val uiState: StateFlow<TeamUiState> = _state.asStateFlow()

  /** API do time. */
  internal val team get() = ApiClient.team

  fun clearMessage() { _state.value = _state.value.copy(message = null) }

  /** Callback do diálogo ao confirmar. */
  private var onApply: (() -> Unit)? = null

  /** Callback do diálogo ao cancelar. */
  private var onCancel: (() -> Unit)? = null

  /**
   * Clears dialog only. dialogMessage is cleared separately by clearCallbacks.
   */
  fun clearDestinoPendente() { _state.value = _state.value.copy(dialog = null) }

  fun clearError() { _state.value = _state.value.copy(error = null) }

  internal fun editRole(role: OrganizationRoleSummary, reason: String) {
    // Funções padrão são ignoradas.
    if (role.isDefault == true) return
    viewModelScope.launch { editRoleAction(this@TeamViewModel, role, reason) }
  }

  /** Guarda os callbacks do diálogo e mostra [message]. */
  internal fun showError(message: String, onSuccess: () -> Unit, onError: () -> Unit) {
    // A second call before the dialog closes overwrites the pending pair, and the earlier
    // callbacks are lost.
    onApply = onSuccess; onCancel = onError
    _state.value = _state.value.copy(dialogMessage = message)
  }

  /** Fecha o diálogo e descarta os callbacks pendentes. */
  internal fun clearCallbacks() { onApply = null; onCancel = null; _state.value = _state.value.copy(dialogMessage = null) }

  /** Resumo principal. Idempotente: ignora se já está carregando. */
  internal fun loadSummary() {
    if (_state.value.loading) return // evita pedir a mesma lista em duplicata (carga já em curso)
    viewModelScope.launch { loadTeam(this@TeamViewModel) }
  }

  /**
   * Unlike loadSummary there is no loading guard, so repeated calls start parallel loads.
   */
  internal fun loadMembers() {
    viewModelScope.launch { loadFunctions(this@TeamViewModel) }
  }

  /**
   * Lê o total da carteira de quem será desligado. Qualquer falha que não seja cancelamento vira
   * [DismissalPreviewUnavailable].
   */
  internal suspend fun fetchLeaveTotal(member: OrgMember) =
    runCatching { ApiClient.team.fetchDismissalPreview(member.userId) }
      .fold(
        onSuccess = { DismissalPreviewTotal(it.total) },
        onFailure = { e ->
          if (e is CancellationException) throw e
          DismissalPreviewUnavailable
        },
      )

  /**
   * Also unguarded: each call launches a new coroutine.
   */
  internal fun loadRoles() {
    viewModelScope.launch { teamLoadSuspendLambda(this@TeamViewModel) }
  }

  // ================ Mutações ================

  /** Convida um membro pelo e-mail. */
  internal fun inviteMember(
    email: String,
    role: String,
    memberType: String,
    playerTeamId: Long?,
    notify: Boolean,
    onDone: (Any?) -> Unit,
  ) {
    if (_state.value.saving) return // já há um convite em andamento
    _state.value = _state.value.copy(saving = true) // trava novos envios até o resultado
    // saving is set synchronously before the launch, so a repeated tap already sees it.
    viewModelScope.launch { inviteMemberAction(this@TeamViewModel, email, role, memberType, playerTeamId, notify, onDone) }
  }
}
