package app.access.screen

import app.albetro.feature.webhooks.IncomingWebhook
import app.albetro.feature.webhooks.IncomingWebhookColumn
import app.albetro.feature.webhooks.IncomingWebhookPipeline

/** camada Model ( UI state de Webhooks ). */
data class WebhooksUiState(
    val webhooks: List<IncomingWebhook>,
    val pipelines: List<IncomingWebhookPipeline>,
    /** Colunas carregadas, por id do funil. */
    val pipelineColumns: Map<Long, List<IncomingWebhookColumn>>,
    val isLoading: Boolean,
    val error: String?,
    val erroDeGesto: String?,
    val segredoNovo: String?,
    val erroDasColunas: Map<Long, String>,
    val erroDosPipelines: String?,
)
