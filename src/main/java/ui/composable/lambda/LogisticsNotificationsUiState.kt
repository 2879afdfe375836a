/*
 * Holds the logistics notification screen's state, with webhook message settings keyed by template
 * id.
 */
package ui.composable.lambda

import app.inventory.AdjustDoor

data class LogisticsNotificationsUiState(
    val connectedStores: List<Any?>,
    val lojasLidas: Boolean,
    val falhaDasLojas: String?,
    val messages: Map<String, WebhookMessageSettings>,
    val configCarregada: Boolean,
    val isLoading: Boolean,
    val isSaving: Boolean,
    val hasUnsavedChanges: Boolean,
    val saveSuccess: Boolean,
    val error: String?,
    val portaDaEdicao: AdjustDoor,
) {
    /**
     * An unknown id yields a new default settings object rather than null, and nothing is stored
     * in messages.
     */
    fun getTemplate(templateId: String): WebhookMessageSettings =
        this.messages[templateId] ?: WebhookMessageSettings("")
}
