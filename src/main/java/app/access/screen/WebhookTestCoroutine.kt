/*
 * Runs the webhook test through the view model and writes the outcome into the screen's states;
 * case 0 of ScreenActionLambda clears the error and sets loading to true before launching it.
 */
package app.access.screen

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.WebhookTestResult
import androidx.compose.runtime.MutableState
import java.util.LinkedHashMap

/** Testa o webhook com o JSON informado e atualiza os estados da tela. */
internal class WebhookTestCoroutine : suspend () -> Unit {
    private val webhookViewModel: WebhookViewModel
    private val webhook: IncomingWebhook
    /**
     * Holds the map parsed from the JSON body in case 0 and passes it unchanged to testWebhook.
     */
    private val headers: LinkedHashMap<String, Any?>
    private val resultState: MutableState<WebhookTestResult?>
    private val errorState: MutableState<String?>
    private val loadingState: MutableState<Boolean>

    constructor(
        webhookViewModel: WebhookViewModel,
        webhook: IncomingWebhook,
        headers: LinkedHashMap<String, Any?>,
        resultState: MutableState<WebhookTestResult?>,
        errorState: MutableState<String?>,
        loadingState: MutableState<Boolean>
    ) {
        this.webhookViewModel = webhookViewModel
            this.webhook = webhook
            this.headers = headers
            this.resultState = resultState
            this.errorState = errorState
            this.loadingState = loadingState
    }


    override suspend fun invoke() {
        // testWebhook returns a Result, so failures arrive as values here rather than as thrown
        // exceptions.
        val result = webhookViewModel.testWebhook(webhook.id, headers)
        val exception = result.exceptionOrNull()
        if (exception == null) {
            resultState.value = result.getOrNull()
        } else {
            // The failure becomes a readable message, and the stale result is cleared.
            val prefix = PorQueFalhou.descrever(exception, "testar o webhook")
            errorState.value = prefix
            resultState.value = null
        }
        // Loading ends on both success and failure.
        loadingState.value = false
    }
}
