package evreza

import app.albetro.feature.whatsapptemplates.WaTemplate

/** UI state of the WhatsApp templates screen. */
data class WhatsAppTemplatesUiState(
    val templates: List<WaTemplate>,
    val statusFilter: TemplateStatus,
    val searchQuery: String,
    val isLoading: Boolean,
    val loadError: String?,
    val semContaApi: Boolean,
    val error: String?,
    val toast: String?,
)
