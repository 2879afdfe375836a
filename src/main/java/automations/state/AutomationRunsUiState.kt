package automations.state

import app.albetro.feature.automations.AutomationRun

/**
 * Estado da lista de execuções de uma automação.
 */
data class AutomationRunsUiState(
    val runs: List<AutomationRun> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val nextBefore: String? = null,
    val statusFilter: RunStatusFilter = RunStatusFilter.ALL,
    val erro: String? = null,
    /** Falha só da "carregar mais" — não deita abaixo a lista já carregada. */
    val maisErro: String? = null,
)
