/*
 * Immutable screen state that is replaced through copy; disconnecting holds the ids whose
 * disconnect call is still running.
 */
package app.integrations

import app.albetro.feature.integrations.IntegrationConnection

data class IntegrationsUiState(
    val connections: List<IntegrationConnection> = emptyList(),

    val isLoading: Boolean = false,
    val error: String? = null,

    val disconnecting: Set<Int> = emptySet(),
)
