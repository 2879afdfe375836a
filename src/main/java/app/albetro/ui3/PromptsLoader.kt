package app.albetro.ui3

import app.albetro.feature.marketing.RespostaDasCenasDeVideo
import kotlin.coroutines.cancellation.CancellationException

internal class PromptsLoader(
    private val viewModel: VideoScenesViewModel,
    private val prompt: String) {
    suspend fun load() {
        // Any failure other than cancellation, or a null response, leaves scenes as an empty list rather than an error.
        val response: RespostaDasCenasDeVideo? = runCatching { viewModel.promptsApi.value.generateVideoPrompts(prompt = prompt) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
        viewModel._uiState.value = viewModel._uiState.value.copy(scenes = response?.prompts ?: emptyList())
    }
}
