/*
 * Holds the QR result, loading flag and error; null means absent.
 */
package app.automations.runs

import app.albetro.feature.automations.GrowthQRResponse

public data class GrowthQRUiState(
    val qrResult: GrowthQRResponse?,
    val isLoading: Boolean,
    val error: String?,
)
