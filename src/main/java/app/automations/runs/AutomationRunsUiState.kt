/*
 * Immutable state that the run loaders copy and replace: runs, two loading flags, filter,
 * nextBefore and two error texts.
 */
package app.automations.runs

import app.albetro.feature.automations.AutomationRun

data class AutomationRunsUiState(
    val runs: List<AutomationRun>,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val nextBefore: String?,
    val statusFilter: AutomationStatusFilter,
    val erro: String?,
    val maisErro: String?,
)
