/*
 * Holds the webhook screen state in a MutableStateFlow that the UI reads through stateFlow, while
 * UiActions writes _state directly. load starts a coroutine in viewModelScope. testWebhook and
 * fetchDeliveries are suspend calls that return ApiClient failures as a Result instead of throwing
 * them.
 */
package app.access.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.webhooks.WebhookDelivery
import app.albetro.feature.webhooks.WebhookTestBody
import app.albetro.feature.webhooks.WebhookTestResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WebhookViewModel : ViewModel() {
    val _state = MutableStateFlow(WebhooksUiState(emptyList(), emptyList(), emptyMap(), false, null, null, null, emptyMap(), null))
    val stateFlow: StateFlow<WebhooksUiState> = _state.asStateFlow()

    fun load() { viewModelScope.launch(block = LoadWebhooksAndFunnels(this, null)) }

    fun dismissError() { _state.value = _state.value.copy(error = null) }

    /**
     * runCatching catches every Throwable, so network errors come back as Result.failure.
     */
    suspend fun testWebhook(id: Long, mock: LinkedHashMap<String, Any?>): Result<WebhookTestResult> =
        runCatching { ApiClient.webhooks.sendTest(id, WebhookTestBody(mock)) }

    suspend fun fetchDeliveries(id: Long, limit: Int): Result<List<WebhookDelivery>> =
        runCatching { ApiClient.webhooks.listDeliveries(id, limit) }
}
