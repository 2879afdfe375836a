/*
 * Sends a settings patch. Success clears the error message and calls the view model's config
 * reload, while failure stores a described error message.
 */
package app.syteno

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.syteno.SyteNoSettingsPatch

suspend fun saveSyteNoSettings(
    viewModel: ConfigViewModel,
    patch: SyteNoSettingsPatch
) {
    runCatching { ApiClient.syteNo.updateSettings(patch) }
        .onSuccess {
            // A successful save removes any message left by an earlier failed attempt.
            viewModel.uiState.value = viewModel.uiState.value.copy(errorMessage = null)
            viewModel.loadConfig()
        }
        .onFailure { error ->
            viewModel.uiState.value = viewModel.uiState.value.copy(
                errorMessage = PorQueFalhou.descrever(
                    error,
                    "salvar a recuperação de carrinho"
                )
            )
        }
}
