/*
 * Fetches incoming webhooks and then pipelines, one after the other, and merges both results into
 * the view model's UI state in one write, with isLoading set around the two calls.
 */
package app.integration

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal suspend fun CoroutineScope.loadWebhooksAndFunnels(viewModel: WebhookViewModel) {
    viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true)
    val webhooksResult = runCatching { ApiClient.webhooks.getIncomingWebhooks() }
    // Runs even if the webhooks call failed, so a pipelines error is reported in both branches.
    val pipelinesResult = runCatching { ApiClient.webhooks.getPipelines() }
    // Read after both calls, so the copy includes isLoading = true and any changes made meanwhile.
    val state = viewModel.uiState.value
    // If webhooks fail, the old webhooks and pipelines both stay, even when pipelines loaded.
    viewModel.uiState.value = webhooksResult.fold(
        onSuccess = {
            state.copy(
                isLoading = false,
                error = null,
                webhooks = it,
                // Mantém os funis anteriores se esta chamada falhar.
                pipelines = pipelinesResult.getOrNull() ?: state.pipelines,
                pipelinesError = pipelinesResult.exceptionOrNull()?.let { t ->
                    PorQueFalhou.descrever(t, "carregar os funis")
                },
            )
        },
        onFailure = {
            state.copy(
                isLoading = false,
                error = PorQueFalhou.descrever(it, "carregar os webhooks"),
                pipelinesError = pipelinesResult.exceptionOrNull()?.let { t ->
                    PorQueFalhou.descrever(t, "carregar os funis")
                },
            )
        },
    )
}
