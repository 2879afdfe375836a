package app.cadences.ui

import app.albetro.feature.cadences.SalesCadence

/**
 * error is for loading the list; actionError is for create and delete failures.
 */
internal data class CadencesUiState(
    val cadences: List<SalesCadence>,
    val isLoading: Boolean,
    val error: String?,
    val actionError: String?
)
