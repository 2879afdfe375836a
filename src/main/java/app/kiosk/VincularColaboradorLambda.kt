/*
 * Extension on PontoViewModel that posts a new employee. On success it closes the pending entry
 * and reloads the team through carregarEquipe. On failure it writes the error into the pending
 * entry.
 */
package app.kiosk

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.NovoColaborador

/** Vincula um novo colaborador, recarrega a [PontoUiState.equipe] e, no fim, libera a sessão. */
internal suspend fun PontoViewModel.vincularColaborador(colaborador: NovoColaborador) {
    runCatching { ApiClient.ponto.createEmployee(colaborador) }
        .onSuccess {
            state.value = state.value.copy(aviso = "Colaborador vinculado.", equipePendente = null)
            carregarEquipe()
        }
        .onFailure { e ->
            val pendente = state.value.equipePendente
            // If the pending entry was dismissed during the request, the error is dropped.
            if (pendente != null) {
                state.value = state.value.copy(
                    equipePendente = pendente.copy(erro = PorQueFalhou.descrever(e, "vincular o colaborador"))
                )
            }
        }
    // Runs after either outcome, clearing ocupado.
    resetarSessao()
}
