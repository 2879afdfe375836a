/*
 * Refreshes only the pipeline list in the webhook view model's state, leaving isLoading, error and
 * webhooks untouched.
 */
package app.integration

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Atualiza só os pipelines, preservando webhooks. */
internal suspend fun CoroutineScope.loadFunnels(viewModel: WebhookViewModel) {
    val pipelinesResult = runCatching { ApiClient.webhooks.getPipelines() }
    // Success clears pipelinesError to null, while failure keeps the earlier pipelines and stores
    // a described error.
    viewModel.uiState.value = viewModel.uiState.value.copy(
        pipelines = pipelinesResult.getOrNull() ?: viewModel.uiState.value.pipelines,
        pipelinesError = pipelinesResult.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar os funis") },
    )
}
