/*
 * Loads one freight table's detail into detailFlow, first replacing it with a bare loading state.
 */
package app.alravio

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

suspend fun AlraVioViewModel.FreightTableDetailLoader(tableId: Long) {
    detailFlow.value = FreightTableDetailUiState(isLoading = true)
    val outcome = runCatching { ApiClient.alraVio.fetchDetail(tableId) }
    // Unlike the list loader, a failure here leaves detail null, because the state was already
    // reset before the fetch.
    detailFlow.value = outcome.fold(
        onSuccess = { FreightTableDetailUiState(detail = it, isLoading = false) },
        onFailure = { error ->
            FreightTableDetailUiState(
                isLoading = false,
                error = PorQueFalhou.descrever(error, "carregar a tabela de frete")
            )
        }
    )
}
