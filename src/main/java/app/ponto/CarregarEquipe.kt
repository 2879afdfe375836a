package app.ponto

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega os membros da equipe no formulário de novo colaborador, se ele estiver aberto. */
suspend fun PontoViewModel.CarregarEquipe() {
    val m = runCatching { ApiClient.team.listMembers() }
    // Checked after the request, so a result arriving once the form has closed is dropped; on
    // failure the old members stay.
    val novo = _state.value.novo ?: return
    val falha = m.exceptionOrNull()
    _state.value =
        _state.value.copy(
            novo =
                novo.copy(
                    members = m.getOrNull() ?: novo.members,
                    erroMembros = falha?.let { PorQueFalhou.descrever(it, "carregar os membros da Equipe") },
                    carregandoMembros = false,
                ),
        )
}
