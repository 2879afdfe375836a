/*
 * Holds the carrier screen state: loaded carriers, loading, saving and inactive-filter flags,
 * separate error messages, and a focus flag.
 */
package app.carrier

import app.albetro.feature.carriers.ShippingCarrier

data class CarriersUiState(
    val carriers: List<ShippingCarrier>,
    val isLoading: Boolean,
    val showInactive: Boolean,
    val isSaving: Boolean,
    val error: String?,
    val loadError: String?,
    val erroDoFormulario: String?,
    val focarExibicao: Boolean,
)
