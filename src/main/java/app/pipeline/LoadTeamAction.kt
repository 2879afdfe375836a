/*
 * Fetches the team's members into a shared Compose state, keeping only active ones, and reports a
 * failure as a readable message in a second state.
 */
package app.pipeline

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.OrgMember
import kotlinx.coroutines.CoroutineScope

class LoadTeamAction(
  private val loadState: MutableState<String?>,
  private val membersState: MutableState<List<OrgMember>>,
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Clearing the message first means a successful retry shows no stale error; on failure the
    // member list stays as it was.
    loadState.value = null
    val error = runCatching { ApiClient.team.listMembers() }
    val failure = error.exceptionOrNull()
    if (failure == null) {
      membersState.value = error.getOrThrow().filter { member -> member.isActive }
    } else {
      loadState.value = PorQueFalhou.descrever(failure, "carregar a equipe")
    }
  }
}
