/*
 * Loads the first page of an automation's runs into uiState and replaces any runs held before. On
 * success nextBefore is kept as the cursor for later pages. On failure the old runs stay and only
 * erro is set.
 */
package automations.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

suspend fun AutomationsViewModel3.carregarHistorico(automacaoId: Long) {
    uiState.value = uiState.value.copy(isLoading = true)
    runCatching {
        val filtro = uiState.value.statusFilter
        // ALL sends null, so the request carries no status restriction.
        val estado = if (filtro == RunStatusFilter.ALL) null else filtro.apiValue
        ApiClient.automations.getAutomationRuns(
            automacaoId, estado, null, PAGE_SIZE,
        )
    }
        .onSuccess { resposta ->
            uiState.value = uiState.value.copy(
                isLoading = false,
                runs = resposta.items,
                nextBefore = resposta.nextBefore,
                erro = null,
                maisErro = null,
            )
        }
        .onFailure { erro ->
            uiState.value = uiState.value.copy(
                isLoading = false,
                erro = PorQueFalhou.descrever(erro, "carregar o histórico de execuções"),
            )
        }
}
