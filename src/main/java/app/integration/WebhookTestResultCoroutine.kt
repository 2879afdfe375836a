/*
 * Sends a test payload built from the field map to the webhook through the view model and stores
 * the outcome in Compose state holders.
 */
package app.integration

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.WebhookTestResult
import androidx.compose.runtime.MutableState
import java.util.LinkedHashMap

suspend fun WebhookTestResultCoroutine(
    viewModel: WebhookViewModel,
    
    webhook: IncomingWebhook,
    fields: LinkedHashMap<String, Any?>,
    testResult: MutableState<WebhookTestResult?>,
    
    errorMessage: MutableState<String?>,
    isTesting: MutableState<Boolean>,
    
) {
    // On failure the previous result is cleared; on success errorMessage is left as it was.
    viewModel.sendTestWebhook(webhook.id, fields).onSuccess { testResult.value = it }
            .onFailure { errorMessage.value = PorQueFalhou.descrever(it, "testar o webhook"); testResult.value = null }
            
            // Cleared after either outcome; this function never sets it to true.
            isTesting.value = false
}
