/*
 * Appends the next page of an automation's runs to uiState, using the previous response's cursor
 * and the same status filter as the first load. A failure sets only maisErro, so the loaded runs
 * and nextBefore stay as they were.
 */
package automations.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Pede a página seguinte a partir do cursor devolvido pela anterior. */
suspend fun AutomationsViewModel3.carregarMaisExecucoes(
    automacaoId: Long,
    cursor: String,
) {
    // Clearing maisErro first hides an earlier failure while the retry runs.
    uiState.value = uiState.value.copy(isLoadingMore = true, maisErro = null)
    runCatching {
        val filtro = uiState.value.statusFilter
        val estado = if (filtro == RunStatusFilter.ALL) null else filtro.apiValue
        ApiClient.automations.getAutomationRuns(
            automacaoId, estado,
            cursor, PAGE_SIZE,
        )
    }
        .onSuccess { resposta ->
            uiState.value = uiState.value.copy(
                isLoadingMore = false,
                runs = uiState.value.runs + resposta.items,
                nextBefore = resposta.nextBefore,
                maisErro = null,
            )
        }
        .onFailure { erro ->
            uiState.value = uiState.value.copy(
                isLoadingMore = false,
                maisErro = PorQueFalhou.descrever(erro, "carregar mais execuções"),
            )
        }
}

/**
 * carregarHistorico uses this too, so every page asks for 50 runs.
 */
internal const val PAGE_SIZE = 50
