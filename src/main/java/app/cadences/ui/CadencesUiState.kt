/*
 * Holds the cadence list and a loading flag, with separate messages for load errors and action
 * errors.
 */
package app.cadences.ui

import app.albetro.feature.cadences.SalesCadence

data class CadencesUiState(
    val cadences: List<SalesCadence> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val actionError: String? = null
)
