/*
 * Holds the freight table list, its loading flag and error message.
 */
package freight

import app.albetro.feature.alravio.FreightTableSummary

data class AlraVioUiState(
    val tables: List<FreightTableSummary> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)
