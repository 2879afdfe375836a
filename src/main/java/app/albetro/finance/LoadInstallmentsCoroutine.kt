/*
 * Fetches one page of settlements for an open-balance query and merges it into the view model's
 * aberto state. The merge happens only while that state still has the query's provider and status,
 * so replies to a superseded query are dropped. Success and failure both clear carregando.
 */
package app.albetro.finance

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/** Carrega uma página de parcelas e actualiza o estado, se a consulta ainda for a actual. */
suspend fun loadInstallmentsCoroutine(
    scope: CoroutineScope,
    viewModel: FinanceViewModel2,
    installmentQuery: OpenBalance,
    appending: Boolean,
) {
    val view_model = viewModel
    val open_balance = installmentQuery
    val fetch = appending
    runCatching {
        // When appending, the last argument is the number of rows already held (50 held sends 50),
        // and a fresh load sends 0. A null status is sent as "undeclared", but the staleness check
        // compares the raw status.
        ApiClient.financeiro
            .getSettlements(open_balance.provider, open_balance.status ?: "undeclared", 3, 50, if (fetch) open_balance.itens.size else 0)
    }.onSuccess { callback ->
        val response = callback
        val current_state = view_model.state.value.aberto
        if (current_state != null && current_state.provider == open_balance.provider && current_state.status == open_balance.status) {
            // Appending keeps the existing rows first and adds the new page after them, while a
            // fresh load replaces the list.
            val item_rows = if (fetch) current_state.itens + response.items else response.items
            view_model.state.value = view_model.state.value.copy(aberto = current_state.copy(itens = item_rows, temMais = response.hasMore, carregando = false))
        }
    }.onFailure { callback2 ->
        val error_value = callback2
        val current_state = view_model.state.value.aberto
        // Failures update the open state only while it still belongs to the same query.
        if (current_state != null && current_state.provider == open_balance.provider && current_state.status == open_balance.status) {
            view_model.state.value = view_model.state.value.copy(aberto = current_state.copy(carregando = false, erro = PorQueFalhou.descrever(error_value, "carregar as parcelas")))
        }
    }
}
