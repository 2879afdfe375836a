/*
 * Fills the reconciliation tab's UI state with three calls made one after another: rules for the
 * suggestion threshold, an inbox page for the chosen date range, and pending ERP settlements. Each
 * call records its own failure, so later calls still run.
 */
package app.albetro.finance

import app.albetro.core.net.ApiClient
import retrofit2.HttpException as ErroHttp
import app.albetro.core.net.PorQueFalhou
import app.albetro.promo.fetchInbox
import kotlinx.coroutines.CoroutineScope

/**
 * Carrega a aba Conciliação, em sequência: as regras (para a faixa de sugestão),
 * a FILA e as baixas do ERP ainda pendentes.
 */
internal suspend fun CoroutineScope.carregarBrivovex(viewModel: FinanceViewModel) {
    val state = viewModel._uiState
    // Both inbox error fields are cleared up front so an old message does not linger, while
    // pendingErpError is reset only when its own call succeeds.
    state.value = state.value.copy(
        reconciliationLoading = true,
        reconciliationError = null,
        reconciliationLoadMoreError = null,
    )

    // Sem as regras, a faixa atual fica como está em vez de a aba falhar.
    val regras = runCatching { ApiClient.financeiro.getReconRules() }.getOrNull()
    state.value = state.value.copy(
        tenantThreshold = regras?.effective?.suggestionThreshold ?: state.value.tenantThreshold,
    )

    val filtros = state.value
    // On failure, items and cursor from the last successful load stay untouched, and a 403 sets
    // reconciliationAccessDenied. The cursor is null whenever hasMore is false.
    runCatching {
        fetchInbox(
            api = ApiClient.financeiro,
            from = Reconciliation.parseIsoDate(filtros.from),
            to = Reconciliation.parseIsoDate(filtros.to),
        )
    }.onSuccess { page ->
        state.value = state.value.copy(
            reconciliationItems = page.items,
            reconciliationAccessDenied = false,
            reconciliationCursor = page.nextCursor.takeIf { page.hasMore },
        )
    }.onFailure { erro ->
        state.value = state.value.copy(
            reconciliationError = PorQueFalhou.descrever(erro, "carregar a fila de conciliação"),
            reconciliationAccessDenied = (erro as? ErroHttp)?.code() == 403,
        )
    }

    runCatching { viewModel.financeApi.getPendingErpSettlements(50) }
        .onSuccess { page ->
            state.value = state.value.copy(pendingErp = page.items, pendingErpError = null)
        }
        .onFailure { erro ->
            state.value = state.value.copy(
                pendingErpError = PorQueFalhou.descrever(erro, "carregar as baixas pendentes"),
            )
        }

    // Loading is reset only after all three steps, whatever their outcome, so the tab shows
    // loading for the whole sequence.
    state.value = state.value.copy(reconciliationLoading = false)
}
