package app.chat.media

import app.albetro.core.net.PorQueFalhou

/** Executa a ação e mostra o resultado ou, na falha, o motivo traduzido numa frase. */
internal suspend fun runAndReport(viewModel: ImageChatViewModel, action: suspend () -> String, fallbackText: String) {
    val outcome = runCatching { action() }
    val error = outcome.exceptionOrNull()
    // On success, the action's returned string becomes the displayed text.
    val feedback = if (error != null) PorQueFalhou.descrever(error, fallbackText) else outcome.getOrNull()
    viewModel.uiState.value = viewModel.uiState.value.copy(inFlight = false, errorText = feedback)
    // The image is deleted after both success and failure.
    viewModel.deleteImage()
}
