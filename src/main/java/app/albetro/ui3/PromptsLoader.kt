package app.albetro.ui3

import app.albetro.feature.marketing.RespostaDasCenasDeVideo

internal class PromptsLoader(
    private val viewModel: VideoScenesViewModel,
    private val prompt: String) {
    suspend fun load() {
        // Any failure or null response leaves scenes as an empty list rather than an error.
        val response: RespostaDasCenasDeVideo? = runCatching { viewModel.promptsApi.value.generateVideoPrompts(prompt = prompt) }.getOrNull()
        viewModel._uiState.value = viewModel._uiState.value.copy(scenes = response?.prompts ?: emptyList())
    }
}
