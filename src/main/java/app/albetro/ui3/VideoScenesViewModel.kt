/*
 * Keeps the video scenes screen state in a MutableStateFlow, exposed read-only as uiState,
 * starting with an empty prompt, a 9:16 aspect and a duration of 8. The prompt API client is
 * created lazily on first access. Both promptsApi and _uiState are internal so that PromptsLoader
 * can call the API and write scenes directly. Every setter replaces the whole state through copy.
 */
package app.albetro.ui3

import androidx.lifecycle.ViewModel
import app.albetro.core.net.ApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VideoScenesViewModel : ViewModel() {
    var loaded = false
    internal val promptsApi: Lazy<VideoPromptApi> = lazy {
        ApiClient.criar(VideoPromptApi::class.java)
    }
    internal val _uiState =
        MutableStateFlow(
            VideoUiState(
                prompt = "",
                negativo = "",
                aspecto = "9:16",
                duracao = 8,
                usarImagem = true,
                motores = emptyList(),
                null,
                cenas = emptyList(),
                true,
                false,
                erro = null)
        )
    val uiState: StateFlow<VideoUiState> = _uiState.asStateFlow()
    fun setPrompt(texto: String) { _uiState.value = _uiState.value.copy(prompt = texto, erro = null) }
    fun updateQuery(aspectRatio: String) {
        _uiState.value = _uiState.value.copy(aspecto = aspectRatio)
    }

    fun appendToPrompt(descricao: String) {
        val current = _uiState.value
        val promptRoteiro = _uiState.value.prompt.trim()
        // Example: a prompt of " praia " plus "pôr do sol" becomes "praia, pôr do sol". A blank
        // prompt becomes just descricao, with no leading comma.
        _uiState.value = current.copy(prompt = if (promptRoteiro.isEmpty()) descricao else "$promptRoteiro, $descricao")
    }
}
