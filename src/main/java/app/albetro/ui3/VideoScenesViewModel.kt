package app.albetro.ui3

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VideoScenesViewModel : ViewModel() {
    var loaded = false
    /**
     * The client is built on first access, not when the view model is created.
     */
    internal val promptsApi: Lazy<VideoPromptApi> = lazy {
        MarketingClient().videoPrompts()
    }
    internal val _uiState =
        MutableStateFlow(
            VideoUiState(
                promptRoteiro = "",
                promptFinal = "",
                aspectRatio = "9:16",
                cenaAtual = 8,
                numeroCenas = true,
                cenasLocais = emptyList(),
                null,
                scenes = emptyList(),
                true,
                false,
                erro = null)
        )
    val uiState: StateFlow<VideoUiState> = _uiState.asStateFlow()
    /**
     * Editing the script clears any earlier error.
     */
    fun setPrompt(texto: String) { _uiState.value = _uiState.value.copy(promptRoteiro = texto, erro = null) }
    fun updateQuery(aspectRatio: String) {
        _uiState.value = _uiState.value.copy(aspectRatio = aspectRatio)
    }

    fun appendToPrompt(descricao: String) {
        val current = _uiState.value
        // A blank prompt is replaced rather than prefixed; "praia " plus "sol" gives "praia, sol".
        val promptRoteiro = _uiState.value.promptRoteiro.trim()
        _uiState.value = current.copy(promptRoteiro = if (promptRoteiro.isEmpty()) descricao else "$promptRoteiro, $descricao")
    }
}
