/*
 * Same body as processWebhook: every argument goes unchanged to loadWebhookLogs, so calling either
 * function has the same effect.
 */
package app.access.screen

import androidx.compose.runtime.MutableState
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.IncomingWebhookLog
import app.albetro.promo.loadWebhookLogs

suspend fun reprocessWebhook(
    context: WebhookViewModel,
    webhook: IncomingWebhook,
    isLoading: MutableState<Boolean>,
    payload: MutableState<List<IncomingWebhookLog>>,
    error: MutableState<String?>
) {
    loadWebhookLogs(context, webhook, isLoading, payload, error)
}
