/*
 * Holds one immutable snapshot of the automations screen; the load and toggle functions replace it
 * whole through copy, keeping unchanged fields.
 */
package automations.state

import app.albetro.feature.automations.AutomacaoDaReceita
import app.albetro.feature.automations.AutomationsStats
import app.albetro.feature.automations.RespostaDaSimulacao
import app.albetro.feature.automations.ReceitasDaCentral

/**
 * error receives both listing and toggle failures, while receitasEmAcao is reset to false after
 * each toggle call.
 */
data class AutomationsUiState(
    val automations: List<AutomacaoDaReceita>,
    val stats: AutomationsStats,
    val isLoading: Boolean,
    val searchQuery: String,
    val triggerFilter: String,
    val error: String?,
    val receitas: ReceitasDaCentral?,
    val simulacoes: Map<String, RespostaDaSimulacao>,
    val receitasErro: String?,
    val receitasEmAcao: Boolean,
)
