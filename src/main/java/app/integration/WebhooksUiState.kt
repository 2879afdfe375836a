package app.integration

import app.albetro.feature.webhooks.IncomingWebhook

/**
 * Writers replace the whole snapshot with copy(), so changing one field keeps the rest as they
 * were.
 */
data class WebhooksUiState(
    val webhooks: List<IncomingWebhook>,
    val pipelines: List<Pipeline>,
    // Colunas de cada pipeline.
    val pipelineColumns: Map<String, List<String>>,
    val isLoading: Boolean,
    val error: String?,
    // Erro de uma ação do usuário (criar/excluir), separado do erro da lista.
    val erroDeGesto: String?,
    val segredoNovo: String?,
    // Pipelines cujas colunas falharam ao carregar.
    val erroDasColunas: Map<String, String>,
    // Catálogo de pipelines não carregou.
    val erroDosPipelines: String?,
)
