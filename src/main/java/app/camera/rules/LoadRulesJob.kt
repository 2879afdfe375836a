/*
 * Fetches the rule list and writes the outcome into the view model's shared state, setting the
 * loading flag first so the UI can show progress. Success replaces the whole state and clears any
 * old error. Failure keeps the previous rules and stores a readable message.
 */
package app.camera.rules

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class LoadRulesJob(
    private val viewModel: RecordingRuleViewModel,
) {
    suspend fun run() {
        val stateValue = viewModel.mutableState
        stateValue.value = stateValue.value.copy(isLoading = true)
        runCatching { ApiClient.cameraElroDex.listRules() }
            .onSuccess { rules ->
                stateValue.value = CameraElroDexUiState(
                    rules = rules, isLoading = false, error = null,
                )
            }
            .onFailure { e ->
                stateValue.value = stateValue.value.copy(
                    isLoading = false,
                    error = PorQueFalhou.descrever(e, "carregar as regras"),
                )
            }
    }
}
