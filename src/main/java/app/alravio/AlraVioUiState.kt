/*
 * Screen state for the freight table list: the tables, a loading flag and an error message.
 */
package app.alravio

import app.albetro.feature.alravio.FreightTable

data class AlraVioUiState(
    val tables: List<FreightTable>,
    val isLoading: Boolean,
    val error: String?
)
