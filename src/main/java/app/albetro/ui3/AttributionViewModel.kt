/*
 * Holds attribution settings in a state flow and pushes per-platform event changes to the
 * attribution API. syncAttribution loads the settings or stores a readable error. Each of the
 * three send methods wraps one event into a platform map and hands it to postPlatformEvents, which
 * does nothing until settings are loaded, so a successful sync must come first. After each update
 * the settings are fetched again, and the outcome reaches the caller through the callback.
 */
package app.albetro.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.ui2.AttributionApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AttributionViewModel : ViewModel() {

    internal val _uiState = MutableStateFlow(AttributionUiState(null, null, null, null, false, false, null, emptyMap(), null, null, null, false))
    internal val uiState: StateFlow<AttributionUiState> = _uiState.asStateFlow()

    var sending = false
    val timeoutSeconds = 30

    internal fun attributionApi(): AttributionApi = ApiClient.attribution

    fun syncAttribution() {
        viewModelScope.launch {
            runCatching { attributionApi().getAttributionSettings() }
                .onSuccess { res ->
                    _uiState.value = _uiState.value.copy(settings = res)
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(
                        erroConfig = PorQueFalhou.descrever(e, "ler os ajustes de atribuição")
                    )
                }
        }
    }

    // Monta { "platforms": { "<plataforma>": { name: valor } } } e envia.
    fun sendGoogleEvent(name: String, valor: Any, onResult: (Boolean) -> Unit) {
        postPlatformEvents(
            mapOf("platforms" to mapOf("google" to mapOf(name to valor)))
        ) { onResult(it) }
    }

    /**
     * For example, sendMetaEvent("purchase", true) posts {"platforms": {"meta": {"purchase":
     * true}}}.
     */
    fun sendMetaEvent(name: String, valor: Any, onResult: (Boolean) -> Unit) {
        postPlatformEvents(
            mapOf("platforms" to mapOf("meta" to mapOf(name to valor)))
        ) { onResult(it) }
    }

    fun sendTikTokEvent(name: String, valor: Any, onResult: (Boolean) -> Unit) {
        postPlatformEvents(
            mapOf("platforms" to mapOf("tiktok" to mapOf(name to valor)))
        ) { onResult(it) }
    }

    // Sem ajustes carregados não há o que atualizar.
    private fun postPlatformEvents(
            platforms: Map<String, Any>
            , onResult: (Boolean) -> Unit) {
        // This returns before launching when no settings are loaded, so onResult is not called in
        // that case. The snapshot taken here is what a failure puts back.
        val settings = _uiState.value.settings ?: return
        viewModelScope.launch {
            // The update answers nothing, so the settings are read back after it.
            runCatching { attributionApi().updateSettings(platforms); attributionApi().getAttributionSettings() }
                .onSuccess { updated ->
                    _uiState.value = _uiState.value.copy(settings = updated)
                    onResult(true)
                }
                .onFailure {
                    // Whether the update or the read-back threw, state returns to the snapshot
                    // from before the call, replacing any settings stored in the meantime, and the
                    // caller gets false.
                    _uiState.value = _uiState.value.copy(settings = settings)
                    onResult(false)
                }
        }
    }

}
