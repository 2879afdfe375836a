package app.albetro.ui3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AttributionViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(AttributionUiState())
    val uiState: StateFlow<AttributionUiState> = _uiState.asStateFlow()

    var sending = false
    val timeoutSeconds = 30

    private fun attributionApi(): AttributionApi = ApiClient.attribution

    fun syncAttribution() {
        viewModelScope.launch {
            // On success only settings change, so an earlier error message stays set. On failure
            // the current settings are kept and only the error is replaced.
            runCatching { attributionApi().getSettings() }
                .onSuccess { res ->
                    _uiState.value = _uiState.value.copy(settings = res.settings)
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(
                        error = PorQueFalhou.descrever(e, "ler os ajustes de atribuição")
                    )
                }
        }
    }

    // Monta { "platforms": { "<plataforma>": { name: valor } } } e envia.
    fun sendGoogleEvent(name: String, valor: Any, onResult: (Boolean) -> Unit) {
        // Each send posts a single name and value under one platform key.
        postPlatformEvents(
            mapOf("platforms" to mapOf("google" to mapOf(name to valor)))
        ) { onResult(it) }
    }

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
        // When settings are null the call returns before launching, so onResult is never invoked
        // and no request is sent.
        val settings = _uiState.value.settings ?: return
        viewModelScope.launch {
            runCatching { attributionApi().updateSettings(platforms) }
                .onSuccess { updated ->
                    _uiState.value = _uiState.value.copy(settings = updated)
                    onResult(true)
                }
                .onFailure {
                    // A failed update puts back the settings snapshot read before the request,
                    // dropping any change made to settings while it was pending.
                    _uiState.value = _uiState.value.copy(settings = settings)
                    onResult(false)
                }
        }
    }

}
