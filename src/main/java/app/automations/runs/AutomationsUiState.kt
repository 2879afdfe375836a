package app.automations.runs

import app.albetro.feature.automations.Automation
import app.albetro.feature.automations.AutomationsStats

// Estado da tela de automações: lista + stats + filtros.
public data class AutomationsUiState(
    val automations: List<Automation>,
    val stats: AutomationsStats,
    val isLoading: Boolean,
    val searchQuery: String,
    // "all" ou o código de um gatilho específico.
    val triggerFilter: String,
    val error: String?,
)
