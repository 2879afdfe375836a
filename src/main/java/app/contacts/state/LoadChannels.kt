/*
 * Loads the channel filter options into the contacts UI state. Clearing filtersError first hides
 * an old error during a retry. Success fills availableFilters. A non-cancellation failure sets a
 * filtersError text and leaves availableFilters unchanged.
 */
package app.contacts.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

internal suspend fun loadChannels(viewModel: ContactsViewModel) {
    viewModel.uiState.value = viewModel.uiState.value.copy(
        filtersError = null,
    )
    runCatching { ApiClient.contacts.getCustomerFilterOptions() }
        .onSuccess { options ->
            viewModel.uiState.value = viewModel.uiState.value.copy(
                availableFilters = options.channels,
            )
        }
        .onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            viewModel.uiState.value = viewModel.uiState.value.copy(
                filtersError = PorQueFalhou.descrever(throwable, "carregar os canais"),
            )
        }
}
