/*
 * Immutable snapshot of a nullable GrowthQRResponse, a loading flag and nullable error text.
 */
package automations.state

import app.albetro.feature.automations.GrowthQRResponse

data class GrowthQRUiState(val qrResult: GrowthQRResponse?, val isLoading: Boolean, val error: String?)
