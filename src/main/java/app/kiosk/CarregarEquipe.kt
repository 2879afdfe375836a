/*
 * Fetches the team members into the new-employee form state, clearing its loading flag and
 * recording a readable error if the request fails.
 */
package app.kiosk

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/** Recarrega lista de membros do Equipe. */

internal suspend fun CoroutineScope.carregarEquipe(vm: PontoViewModel) {
    val result = runCatching { ApiClient.team.listMembers() }
    // If the form is closed by the time the request returns, the result is dropped.
    val n = vm.state.value.novo ?: return
    // On failure the previous member list is kept.
    vm.state.value = vm.state.value.copy(
        novo = n.copy(
            loadingMembers = false,
            members = result.getOrNull() ?: n.members,
            membersError = result.exceptionOrNull()
                ?.let { PorQueFalhou.descrever(it, "carregar os membros da Equipe") },
        ),
    )
}
