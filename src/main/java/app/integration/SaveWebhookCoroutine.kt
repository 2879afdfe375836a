/*
 * Sends an update for one webhook and folds the outcome into the view model's state. On success
 * the webhook returned by the server replaces the entry with the same id. On failure, gestureError
 * gets a readable message.
 */
package app.integration

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.webhooks.UpdateIncomingWebhookBody

suspend fun saveWebhookCoroutine(viewModel: WebhookViewModel, webhookId: Long, requestBody: UpdateIncomingWebhookBody) {
    val result = runCatching { ApiClient.webhooks.updateWebhook(webhookId, requestBody) }
    val error = result.exceptionOrNull()
    // State is read after the request returns, so edits made while it was in flight are kept; if
    // no entry has the id, the list stays as it was.
    val currentState = viewModel._uiState.value
    when {
        error == null -> {
            val updated = result.getOrThrow()
            val newList = currentState.webhooks.map { if (it.id == webhookId) updated else it }
            viewModel._uiState.value = currentState.copy(webhooks = newList)
        }
        else -> {
            viewModel._uiState.value = currentState.copy(
                gestureError = PorQueFalhou.descrever(error, "salvar o webhook")
            )
        }
    }
}
