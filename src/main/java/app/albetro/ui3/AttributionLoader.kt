/*
 * Starts the attribution settings, match quality and Meta OAuth status loads concurrently as
 * children of the receiver scope, then merges their outcomes into one state write. Settings and
 * quality failures become readable error messages, while an OAuth failure only leaves oauthMeta
 * empty. Pixel loading starts afterwards, and only when Meta reports itself connected.
 */
package app.albetro.ui3

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AttributionLoader(private val viewModel: AttributionViewModel) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel._uiState.value = viewModel._uiState.value.copy(carregando = true)
        val settingsJob = async { with(LoadAttributionSettingsAction(viewModel)) { invoke() } }
        val qualityJob = async { with(LoadAttributionQualityCoroutine(viewModel)) { invoke() } }
        val oauthJob = async { with(OAuthStatusFetcher(viewModel)) { invoke() } }
        // Fields not set below keep the values they have at this moment, and the write at the end
        // replaces whatever _uiState holds by then.
        var update = viewModel._uiState.value.copy(carregando = false)
        // The three jobs are already running, so awaiting them one after another takes about as
        // long as the slowest one.
        val settingsResult = settingsJob.await()
        val settingsFailure = settingsResult.exceptionOrNull()
        if (settingsFailure == null) {
            update = update.copy(settings = settingsResult.getOrThrow(), erroConfig = null)
        } else {
            update = update.copy(erroConfig = PorQueFalhou.descrever(settingsFailure, "carregar a configuração de rastreamento"))
        }
        val qualityResult = qualityJob.await()
        val qualityFailure = qualityResult.exceptionOrNull()
        if (qualityFailure == null) {
            update = update.copy(matchQuality = qualityResult.getOrThrow(), erroQualidade = null)
        } else {
            update = update.copy(erroQualidade = PorQueFalhou.descrever(qualityFailure, "medir a qualidade de match"))
        }
        val oauthResult = oauthJob.await()
        // A failed OAuth lookup sets oauthMeta to null rather than keeping an older value, and no
        // error message is recorded.
        update = update.copy(oauthMeta = oauthResult.getOrNull())
        viewModel._uiState.value = update
        val meta = viewModel.uiState.value.oauthMeta
        // Pixels are only loaded once Meta is connected.
        if ((meta == null || !meta.connected) == false) {
            // This is launched in viewModelScope, not the receiver scope, so invoke returns
            // without waiting for the pixels to load.
            viewModel.viewModelScope.launch { with(LoadMetaPixelsCoroutine(viewModel)) { invoke() } }
        }
    }
}
