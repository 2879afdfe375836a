/*
 * Deletes one webhook by id through the API client and changes the UI state only when the call
 * fails, then also setting gestureError.
 */
package app.integration

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.webhooks.IncomingWebhook
import kotlinx.coroutines.CoroutineScope

suspend fun DeleteWebhookCoroutine(
    viewModel: WebhookViewModel,
    scope: CoroutineScope,
    webhookId: Long,
    previous: List<IncomingWebhook>
) {
    
    // Any exception is caught, and `previous` replaces the whole current list, dropping webhooks
    // added to the state since.
    runCatching { ApiClient.webhooks.deleteWebhook(webhookId) }
        .onFailure {
            // Se a exclusão falhar, a lista volta a ser a anterior.
            viewModel.uiState.value = viewModel.uiState.value.copy(
                webhooks = previous,
                gestureError = PorQueFalhou.descrever(it, "excluir o webhook")
            )
        }
}
