package app.ponto

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega os membros da equipe no formulário de novo colaborador, se ele estiver aberto. */
suspend fun PontoViewModel.CarregarEquipe() {
    val m = runCatching { ApiClient.team.listMembers() }
    // Checked after the request, so a result arriving once the form has closed is dropped; on
    // failure the old members stay.
    val novo = state.value.novo ?: return
    val falha = m.exceptionOrNull()
    state.value =
        state.value.copy(
            novo =
                novo.copy(
                    membros = m.getOrNull() ?: novo.membros,
                    membersError = falha?.let { PorQueFalhou.descrever(it, "carregar os membros da Equipe") },
                    loadingMembers = false,
                ),
        )
}
