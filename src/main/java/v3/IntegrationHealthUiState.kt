package v3

import app.albetro.feature.integrationhealth.IntegrationHealth

/**
 * Health is set only by a successful load; error carries failure text.
 */
data class IntegrationHealthUiState(val health: IntegrationHealth?, val isLoading: Boolean, val error: String?)
