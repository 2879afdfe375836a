package app.team.ui

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.OrganizationInvite
import retrofit2.HttpException as ErroHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Carrega equipe, limites e convites pendentes em paralelo. Falhas parciais nao derrubam a tela. */
internal suspend fun CoroutineScope.loadTeamState(vm: TeamViewModel) {
    // isLoading is set before the loads start and cleared on both branches below, so it never
    // stays on once the awaits return.
    vm.state.value = vm.state.value.copy(isLoading = true)

    // As tres cargas sao independentes, entao correm em paralelo.
    val teamDeferred = async { vm.loadMembers() }
    val limitsDeferred = async { vm.loadLimits() }
    val invitesDeferred = async { vm.loadInvites() }

    // The awaits only fix the order in which results are read. All three loads are already running
    // concurrently.
    val teamResult = teamDeferred.await()
    val limitsResult = limitsDeferred.await()
    // Only invites with status "pending" are kept. Any other status is dropped.
    val invitesOutcome: InviteLoadResult = invitesDeferred.await().fold(
        onSuccess = { r ->
            LoadedInvites(invites = r.filter { it.status == "pending" })
        },
        onFailure = { t ->
            // 403: sem permissao para ver convites; nenhum erro e mostrado.
            // Os demais erros viram uma frase.
            if (t is ErroHttp && t.code() == 403) {
                AuthorityMarker
            } else {
                LoadFailure(PorQueFalhou.descrever(t, "carregar os convites pendentes"))
            }
        },
    )
    // On failure the invites already shown are kept next to the error phrase. On 403 the list is
    // cleared and no error is shown.
    val invitesPayload: Pair<List<OrganizationInvite>, String?> = when (val inv = invitesOutcome) {
        is LoadedInvites -> Pair(inv.invites, null)
        AuthorityMarker -> Pair(emptyList(), null)
        is LoadFailure -> Pair(vm.state.value.invites, inv.phrase)
    }
    val invites = invitesPayload.first
    val inviteError = invitesPayload.second
    val teams = teamResult.getOrNull()
    val limitsData = limitsResult.getOrNull()

    // Invites are applied on both branches, so they update even when team or limits failed.
    if (teams != null && limitsData != null) {
        vm.state.value = vm.state.value.copy(
            isLoading = false,
            team = teams,
            limits = limitsData,
            invites = invites,
            inviteLoadError = inviteError,
            error = null,
        )
    } else {
        // Mostra a frase do primeiro erro: o da equipe antes do dos limites.
        val firstError: Throwable? = teamResult.exceptionOrNull() ?: limitsResult.exceptionOrNull()
        // Team and limits keep their earlier values here. The fixed sentence is used only when
        // neither result holds an exception.
        vm.state.value = vm.state.value.copy(
            isLoading = false,
            invites = invites,
            inviteLoadError = inviteError,
            error = firstError
                ?.let { PorQueFalhou.descrever(it, "carregar a equipe") }
                ?: "Não foi possível carregar a equipe.",
        )
    }
}
