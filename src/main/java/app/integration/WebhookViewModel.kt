package app.integration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.webhooks.WebhookTestBody
import app.albetro.feature.webhooks.WebhookTestResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WebhookViewModel : ViewModel() {

    /**
     * Lists and maps start empty, the flag false and the rest null, so screens can render before
     * the first load.
     */
    val _uiState = MutableStateFlow(
        WebhooksUiState(emptyList(), emptyList(), emptyMap(), false, null, null, null, emptyMap(), null)
    )
    /**
     * Read-only view for the UI. Top-level functions such as saveWebhookCoroutine write to
     * _uiState directly.
     */
    val uiState: StateFlow<WebhooksUiState> = _uiState.asStateFlow()

    fun refreshWebhooks() {
        // The load is tied to viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch { LoadWebhooksAndFunnels(this@WebhookViewModel) }
    }

    /**
     * Errors come back as Result.failure instead of being thrown.
     */
    suspend fun fetchWebhooks(offset: Int, limit: Int): Result<List<*>> = runCatching {
        ApiClient.webhooks.getWebhookLogs(offset, limit)
    }

    suspend fun sendTestWebhook(id: Int, payload: LinkedHashMap<String, Any?>): Result<WebhookTestResult> = runCatching {
        ApiClient.webhooks.testWebhook(id, WebhookTestBody(payload))
    }

    fun clearError() { _uiState.value = _uiState.value.copy(newSecret = null) }
}
