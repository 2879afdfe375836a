package app.integration

import app.albetro.feature.pipeline.Pipeline
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.webhooks.IncomingWebhook

/**
 * Writers replace the whole snapshot with copy(), so changing one field keeps the rest as they
 * were.
 */
data class WebhooksUiState(
    val webhooks: List<IncomingWebhook>,
    val pipelines: List<Pipeline>,
    // Colunas de cada pipeline.
    val columnsByPipeline: Map<Long, List<PipelineColumn>>,
    val isLoading: Boolean,
    val error: String?,
    // Erro de uma ação do usuário (criar/excluir), separado do erro da lista.
    val gestureError: String?,
    val newSecret: String?,
    // Pipelines cujas colunas falharam ao carregar.
    val columnErrors: Map<Long, String>,
    // Catálogo de pipelines não carregou.
    val pipelinesError: String?,
)
