package app.ponto

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.NovoColaborador

/**
 * Vincula o colaborador informado. No sucesso avisa, fecha o formulário e recarrega a lista;
 * na falha, o erro vai para o formulário, se ele estiver aberto.
 */
internal suspend fun PontoViewModel.runCreateCollaborator(novo: NovoColaborador) {
    // If the form is already closed when the call fails, the error is dropped.
    runCatching { ApiClient.ponto.createEmployee(novo) }
        .onSuccess {
            // Setting novo to null closes the form; the list reloads only after a successful link.
            state.value = state.value.copy(aviso = "Colaborador vinculado.", novo = null)
            loadColaboradores()
        }
        .onFailure { e ->
            state.value.novo?.let { form ->
                state.value = state.value.copy(novo = form.copy(erro = PorQueFalhou.descrever(e, "vincular o colaborador")))
            }
        }
    resetAlerts()
}
