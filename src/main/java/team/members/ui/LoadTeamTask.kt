/*
 * Loads the team screen's data. It sets isLoading, fetches members, team groups and invites
 * together, then writes one merged copy of the view model's state. Invite failures are classified
 * apart from the other two requests, so their message goes to invitesError and never to
 * membersError. The members, teams and invite lists all replace the state only when both members
 * and teams succeed. Otherwise the old members and teams stay, and membersError is filled.
 * isLoading is cleared in both branches, because every request's exception is caught as a Result.
 */
package team.members.ui

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.OrganizationInvite
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException as n_2

internal class LoadTeamTask(private val repository: TeamRolesViewModel) {
    suspend fun run(): Unit = coroutineScope {
        val anterior = repository.state.value
        repository.state.value = anterior.copy(isLoading = true)

        // The three requests run concurrently and are awaited in order
        val membrosAsync = async { FetchRolesTask(repository).run() }
        val funcoesAsync = async { FetchInvitesTask(repository).run() }
        val convitesAsync = async { FetchMembersTask(repository).run() }

        val membros = membrosAsync.await()
        val funcoes = funcoesAsync.await()
        val convites = convitesAsync.await()

        val situacao = convites.fold(
            onSuccess = { lista -> InvitesLoaded(lista.filter { it.status == "pending" }) },
            onFailure = { erro ->
                if (erro is n_2 && erro.code() == 403) InvitesForbidden
                else InvitesFailed(PorQueFalhou.descrever(erro, "carregar os convites pendentes"))
            },
        )
        // A 403 leaves the invite list empty without reporting an error
        val (lista, erroConvites) = when (situacao) {
            is InvitesLoaded -> situacao.invites to null
            InvitesForbidden -> emptyList<OrganizationInvite>() to null
            is InvitesFailed -> repository.state.value.pendingInvites to situacao.message
        }
        val t = membros.getOrNull()
        val r = funcoes.getOrNull()
        if (t != null && r != null) {
            repository.state.value = repository.state.value.copy(isLoading = false, members = t, teams = r, pendingInvites = lista, invitesError = erroConvites, membersError = null)
        } else {
            // When both requests failed, the members failure is described in preference to the
            // teams failure.
            val erro = membros.exceptionOrNull() ?: funcoes.exceptionOrNull()
            val mensagem = erro?.let { PorQueFalhou.descrever(it, "carregar a equipe") }
                ?: "Não foi possível carregar a equipe."
            repository.state.value = repository.state.value.copy(isLoading = false, pendingInvites = lista, invitesError = erroConvites, membersError = mensagem)
        }
    }
}
