/*
 * Wraps sendTestRequest in a suspend lambda, so nothing runs until a coroutine invokes it; the
 * state holders themselves are passed, not snapshots of their values.
 */
package app.access.screen

import androidx.compose.runtime.MutableState
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.promo.sendTestRequest
import kotlinx.coroutines.CoroutineScope

internal fun webhookSaveTask(
    w: WebhookViewModel,
    webhook: IncomingWebhook,
    secretState: MutableState<String>,
    urlState: MutableState<String>,
    eventState: MutableState<String>,
): suspend CoroutineScope.() -> Unit = {
    sendTestRequest(w, webhook, secretState, urlState, eventState)
}
