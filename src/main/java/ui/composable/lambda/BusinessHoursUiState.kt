package ui.composable.lambda

import app.albetro.feature.logisticsnotifications.BusinessHoursSettings

// MARK: — Estado
data class BusinessHoursUiState(
    val draft: BusinessHoursSettings,
    val isLoading: Boolean,
    val didLoad: Boolean,
    val dirty: Boolean,
    val isSaving: Boolean,
    val savedOK: Boolean,
    val error: String?,
)
