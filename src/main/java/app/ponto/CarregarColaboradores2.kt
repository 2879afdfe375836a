/*
 * Reads the punch settings, stores their status for the session's organization, and turns that
 * status into a screen phase. Employees are fetched only when the phase is ready.
 */
package app.ponto

import app.albetro.core.net.ApiClient
import app.albetro.core.net.AuthUser
import app.albetro.core.net.PorQueFalhou
import app.sessao.Sessao

/**
 * Abre a tela de ponto: lê a configuração do ponto para a organização da sessão e,
 * se ela estiver pronta, carrega os colaboradores.
 */
suspend fun QuiosqueViewModel.carregarColaboradores() {
    val user: AuthUser? = Sessao.store.sessionState.value.user
    // Missing users and ids of zero or below both become null.
    val organizationId = user?.organizationId?.takeIf { it > 0 }
    val dados = ConfiguracaoDoPonto.fetchSettings()

    // The status is stored before branching, so inactive and failed results are kept too.
    ConfiguracaoDoPonto.guardarStatus(organizationId, dados.status)

    val fase = when (val r = dados.status) {
        PontoInativo -> FaseInativa
        is PontoRecusado -> FaseComErro(r.frase)
        is PontoComFalha -> FaseComErro(r.frase)
        PontoAtivo -> when {
            // An active status without settings still counts as an error.
            dados.settings == null -> FaseComErro("Não foi possível abrir o controle de ponto: o servidor respondeu sem a configuração.")
            else -> FasePronta
        }
    }
    if (fase != FasePronta) {
        // Non-ready phases end loading here and never request employees.
        _uiState.value = _uiState.value.copy(fase = fase, carregando = false)
        return
    }
    // `carregando` stays true until the employee request below settles.
    _uiState.value = _uiState.value.copy(fase = fase, settings = dados.settings)
    // Request exceptions are caught and kept as `falhas` instead of propagating.
    runCatching { ApiClient.ponto.listarColaboradores() }
        .onSuccess { lista -> _uiState.value = _uiState.value.copy(colaboradores = lista, carregando = false) }
        .onFailure { erro ->
            _uiState.value = _uiState.value.copy(
                carregando = false,
                falhas = PorQueFalhou.descrever(erro, "carregar os colaboradores"),
            )
        }
}
