/*
 * Holds one immutable snapshot of the AI settings screen: agent list, settings payload, a progress
 * flag and separate error messages.
 */
package app.albetro.ui9

import app.albetro.feature.settings.AiAgentSummary
import app.albetro.feature.settings.AiSettingsPayload

internal data class AiSettingsUiState(
    val agents: List<AiAgentSummary>?,
    val settings: AiSettingsPayload?,
    val loading: Boolean,
    val agentsError: String?,
    val settingsError: String?,
    val gestureError: String?,
    val savingPersona: Boolean,
)
