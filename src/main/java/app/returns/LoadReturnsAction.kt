package app.returns

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun ReturnsViewModel.loadReturnsAction() {
    // isLoading is set before the fetch, and both outcomes below clear it.
    state.value = state.value.copy(isLoading = true)
    val filter = state.value.statusFilter
    // ALL maps to a null status instead of its own apiValue.
    val status = if (filter == ReturnStatusFilter.ALL) null else filter.apiValue
    // runCatching routes any thrown error, including cancellation, into onFailure.
    val result = runCatching { ApiClient.returns.fetchReturns(status) }
    result.fold(
        onSuccess = { items ->
            val current = state.value
            // Tira da seleção os itens que já não admitem rejeição
            val nextSelection = if (current.selectedIds.isNotEmpty()) {
                // For example, with selection {1,2,3} where item 2 no longer admits rejection, the selection
                // becomes {1,3}. Ids absent from items stay selected.
                val invalid = items
                    .filterNot { ReturnStatusRules.actionsForStatus(it.status).contains(ReturnStep.REJEITAR) }
                    .map { it.id }.toSet()
                current.selectedIds - invalid
            } else current.selectedIds
            state.value = current.copy(
                isLoading = false, returns = items, error = null,
                hasFetched = true, selectedIds = nextSelection
            )
        },
        onFailure = { error ->
            state.value = state.value.copy(
                isLoading = false,
                returns = emptyList(),
                error = PorQueFalhou.descrever(error, "carregar as devoluções"),
                hasFetched = true
            )
        }
    )
}
