package app.integration

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.webhooks.CreateIncomingWebhookBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CreateWebhookCoroutine(
    viewModel: WebhookViewModel,
    scope: CoroutineScope,
    body: CreateIncomingWebhookBody
) {
    
    // Any exception from the call other than cancellation is caught. The new webhook is appended to the end of the current
    // list, with no reload.
    runCatching { ApiClient.webhooks.createWebhook(body) }
        .onSuccess { created ->
            viewModel.uiState.value = viewModel.uiState.value.copy(webhooks = viewModel.uiState.value.webhooks + listOf(created))
        }
        .onFailure {
            if (it is CancellationException) throw it
            // A failure sets only erroDeGesto, leaving the list and its error as they were.
            viewModel.uiState.value = viewModel.uiState.value.copy(gestureError = PorQueFalhou.descrever(it, "criar o webhook"))
        }
}
