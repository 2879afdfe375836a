/*
 * Suspending wrapper that passes all five arguments unchanged to loadWebhookLogs and suspends
 * until that call returns.
 */
package app.access.screen

import androidx.compose.runtime.MutableState
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.IncomingWebhookLog
import app.albetro.promo.loadWebhookLogs

suspend fun processWebhook(
    context: WebhookViewModel,
    webhook: IncomingWebhook,
    isLoading: MutableState<Boolean>,
    payload: MutableState<List<IncomingWebhookLog>>,
    error: MutableState<String?>
) {
    loadWebhookLogs(context, webhook, isLoading, payload, error)
}
