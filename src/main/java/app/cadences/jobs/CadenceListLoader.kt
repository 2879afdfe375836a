/*
 * Loads the cadence list into the view model's list state; on failure it keeps the cadences
 * already shown and sets an error text instead.
 */
package app.cadences.jobs

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Carrega a lista de cadências. Uma falha vira texto de erro no estado da lista.
 */
internal suspend fun androidx.lifecycle.ViewModel.loadCadenceList(viewModel: CadenceViewModel) {
    // Clears the old error before the call, so a stale message is not shown during a new load.
    viewModel.listState.value = viewModel.listState.value.copy(loading = true, error = null)
    // Both branches set loading back to false.
    runCatching { ApiClient.cadences.listCadences() }
        .onSuccess { cadences ->
            viewModel.listState.value = viewModel.listState.value.copy(
                cadences = cadences,
                loading = false,
            )
        }
        .onFailure { error ->
            viewModel.listState.value = viewModel.listState.value.copy(
                loading = false,
                error = PorQueFalhou.descrever(error, "carregar as cadências"),
            )
        }
}
