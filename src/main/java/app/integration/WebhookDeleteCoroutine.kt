package app.integration

import androidx.compose.runtime.MutableState
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.WebhookReceipt
import app.albetro.ui4.loadHistory
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that reloads the history of [webhook] into the given states. */
internal fun historyReloadTask(
    viewModel: WebhookViewModel,
    webhook: IncomingWebhook,
    history: MutableState<List<WebhookReceipt>>,
    isLoading: MutableState<Boolean>,
    error: MutableState<String?>,
): suspend CoroutineScope.() -> Unit = {
    loadHistory(viewModel, webhook, history, isLoading, error)
}
