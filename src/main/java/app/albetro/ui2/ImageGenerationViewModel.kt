package app.albetro.ui2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Viewmodel da geração de imagem: guarda o prompt e a proporção escolhida. */
class ImageGenerationViewModel : ViewModel() {
  var enviando = false
  private val api by lazy { ApiClientHolder.client() }
  private val _uiState = MutableStateFlow(
    VideoSettingsUiState("", "", "9:16", 8, true, emptyList(), null, emptyList(), true, false, null),
  )
  val uiState: StateFlow<VideoSettingsUiState> = _uiState.asStateFlow()

  /** Acrescenta [descricao] ao fim do prompt, separado por vírgula. */
  fun appendPrompt(descricao: String) {
    // The prompt is trimmed, so a prompt of only spaces counts as empty. For example, "praia "
    // plus "luz" gives "praia, luz", and "  " plus "luz" gives "luz".
    val prompt = _uiState.value.prompt.trim()
    _uiState.value = _uiState.value.copy(
      prompt = if (prompt.isNotEmpty()) "$prompt, $descricao" else descricao)
  }

  fun setRatio(a: String) {
    _uiState.value = _uiState.value.copy(ratio = a)
  }

  fun setPrompt(texto: String) {
    // Typing clears the previous error, but changing the ratio does not.
    _uiState.value = _uiState.value.copy(prompt = texto, error = null)
  }
}
