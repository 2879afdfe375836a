/*
 * Holds the webhook screen's state in one MutableStateFlow and runs its server calls in
 * viewModelScope. Loads, creates, updates and deletes are passed to top-level suspend functions,
 * which receive this view model and write _uiState themselves. Column loads are handled here.
 * Delete and activation change the list first and then launch the request, while log fetches and
 * tests return a Result without touching state.
 */
package app.integration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.webhooks.CreateIncomingWebhookBody
import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.IncomingWebhookLog
import app.albetro.feature.webhooks.UpdateIncomingWebhookBody
import app.albetro.feature.webhooks.WebhookTestBody
import app.albetro.feature.webhooks.WebhookTestResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WebhookViewModel : ViewModel() {

    /**
     * Starts with empty lists and maps, a false flag and null fields; it is public so the
     * top-level functions in this package can read and replace it.
     */
    val _uiState = MutableStateFlow(
        WebhooksUiState(emptyList(), emptyList(), emptyMap(), false, null, null, null, emptyMap(), null)
    )
    /** The same flow: the UI reads it, and the top-level loaders and actions write it. */
    val uiState: MutableStateFlow<WebhooksUiState> = _uiState

    /**
     * Launched in viewModelScope, so the load is cancelled when the view model is cleared.
     */
    fun refreshWebhooks() {
        viewModelScope.launch { loadWebhooksAndFunnels(this@WebhookViewModel) }
    }

    @JvmName("fetchWebhooks")
    suspend fun fetchWebhooks(offset: Long, limit: Int): Result<List<IncomingWebhookLog>> = runCatching {
        ApiClient.webhooks.getWebhookLogs(offset, limit)
    }

    @JvmName("sendTestWebhook")
    suspend fun sendTestWebhook(id: Long, payload: LinkedHashMap<String, Any?>): Result<WebhookTestResult> = runCatching {
        ApiClient.webhooks.testWebhook(id, WebhookTestBody(payload))
    }

    /**
     * Only newSecret is reset; the lists and gestureError stay.
     */
    fun clearDialogMessage() { _uiState.value = _uiState.value.copy(newSecret = null) }

    fun clearError() { _uiState.value = _uiState.value.copy(gestureError = null) }

    fun loadPipelines() {
        viewModelScope.launch { loadFunnels(this@WebhookViewModel) }
    }

    /** As colunas do funil [pipelineId], guardadas por funil; uma falha fica em columnErrors. */
    fun loadColumns(pipelineId: Long) {
        viewModelScope.launch {
            // A success replaces any earlier columns for pipelineId and drops that funnel's old
            // error, so one funnel failing leaves the others untouched.
            runCatching { ApiClient.webhooks.getPipelineColumns(pipelineId) }
                .onSuccess { _uiState.value = _uiState.value.copy(columnsByPipeline = _uiState.value.columnsByPipeline + (pipelineId to it), columnErrors = _uiState.value.columnErrors - pipelineId) }
                .onFailure { _uiState.value = _uiState.value.copy(columnErrors = _uiState.value.columnErrors + (pipelineId to PorQueFalhou.descrever(it, "carregar as colunas do funil"))) }
        }
    }

    /** Cria o webhook, ou salva as mudanças de [webhook] quando ele já existe. */
    fun save(webhook: IncomingWebhook?, request: Any) {
        // request must be a CreateIncomingWebhookBody; otherwise the cast throws here, before any
        // coroutine starts.
        val body = request as CreateIncomingWebhookBody
        viewModelScope.launch {
            // For an update the create body is copied field by field, with the pipeline and column
            // ids narrowed to Int: a defaultPipelineId of 7L becomes 7, and null stays null.
            if (webhook == null) CreateWebhookCoroutine(this@WebhookViewModel, this, body)
            else saveWebhookCoroutine(this@WebhookViewModel, webhook.id, UpdateIncomingWebhookBody(
                body.name, body.description, body.sourceType, body.sourceName, body.useAiMapping, body.autoCreateContact, body.autoCreateDeal,
                body.defaultPipelineId?.toInt(), body.defaultColumnId?.toInt(), body.valueMultiplier, body.phonePrefix, body.defaultSource,
            ))
        }
    }

    /** Tira o webhook da lista e o exclui no servidor; se falhar, a lista volta (DeleteWebhookCoroutine). */
    fun delete(webhook: IncomingWebhook) {
        // The list is captured before filtering so DeleteWebhookCoroutine gets back exactly what
        // was shown.
        val previous = _uiState.value.webhooks
        _uiState.value = _uiState.value.copy(webhooks = previous.filter { it.id != webhook.id })
        viewModelScope.launch { DeleteWebhookCoroutine(this@WebhookViewModel, this, webhook.id, previous) }
    }

    /** Liga ou pausa o webhook; se falhar, ele volta ao estado de antes (updateWebhook). */
    fun setActive(webhook: IncomingWebhook, active: Boolean) {
        // The switch changes locally at once. The old value passed on is webhook.isActive from the
        // argument, i.e. what the caller saw, not what the state holds now.
        _uiState.value = _uiState.value.copy(webhooks = _uiState.value.webhooks.map { if (it.id == webhook.id) it.copy(isActive = active) else it })
        viewModelScope.launch { updateWebhook(this@WebhookViewModel, webhook.id, UpdateIncomingWebhookBody(isActive = active), active, webhook.isActive) }
    }
}
