package app.albetro.ui5

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.OrgMember
import kotlinx.coroutines.CoroutineScope

/**
 * Carrega os membros ativos da equipe. Em caso de falha, [errorState] recebe uma mensagem
 * amigável.
 */
private class LoadTeamMembers(
  private val errorState: MutableState<String?>,
  private val membersState: MutableState<List<OrgMember>?>,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // The old error is cleared before retrying. On failure, membersState keeps its previous list.
    errorState.value = null
    val result = runCatching { ApiClient.team.listMembers() }
    // Inactive members are dropped.
    result
      .onSuccess { all -> membersState.value = all.filter { it.isActive } }
      .onFailure { errorState.value = PorQueFalhou.descrever(it, "carregar a equipe") }
  }
}
