/*
 * Forwards the view model, webhook and the three state holders unchanged to loadHistory, which
 * both the details content and its refresh button reach through this function.
 */
package app.integration

import app.albetro.ui4.loadHistory
import app.albetro.feature.webhooks.IncomingWebhookLog
import app.albetro.feature.webhooks.IncomingWebhook
import androidx.compose.runtime.MutableState

suspend fun WebhookTestCoroutine(
    viewModel: WebhookViewModel,
    
    webhook: IncomingWebhook,
    
    isTesting: MutableState<Boolean>,
    payloads: MutableState<List<IncomingWebhookLog>>,
    errorMessage: MutableState<String?>,
    
) {
    loadHistory(
        viewModel,
        webhook,
        isTesting,
        payloads,
        errorMessage
    )
}
