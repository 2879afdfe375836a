/*
 * Immutable dashboard snapshot that the view model replaces by copying on each change.
 */
package app.screens.main

import app.albetro.feature.dashboard.DashboardCombined

data class DashboardUiState(
    val combined: DashboardCombined?,
    val range: DashboardRange,
    val isLoading: Boolean = false,
    val error: String? = null,
)
