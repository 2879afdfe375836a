/*
 * Maps a tapped index to a selection. Kind 0 reads the index as an engine from state, switches
 * engineId, and refits aspect ratio and duration to that engine. Any other kind reads it as a
 * scene, copies its text into the prompt, and takes its aspect ratio when the selected
 * capabilities list it.
 */
package app.albetro.ui3

import androidx.compose.runtime.State

internal class VideoSelectionHandler(
    private val viewModel: VideoScenesViewModel,
    private val state: State<VideoUiState>,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (kind) {
            // Troca de motor: formato e duração se ajustam às capacidades do novo motor.
            0 -> {
                val engine = state.value.engines[index]
                val id = engine.id
                // Capabilities are looked up by id in the view model's own engine list, so they
                // are null when that id is missing there.
                val targetCapabilities = viewModel.uiState.value.engines.firstOrNull { candidate -> candidate.id == id }?.capabilities
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    engineId = id,
                    aspectRatio = targetCapabilities.resolveAspectRatio(viewModel.uiState.value.aspectRatio),
                    durationSeconds = targetCapabilities.resolveDuration(viewModel.uiState.value.durationSeconds),
                )
            }
            // Cena → prompt; o formato acompanha a cena quando o motor o aceita.
            else -> {
                val scene = state.value.scenes[index]
                viewModel.setPrompt(scene.text)
                scene.aspectRatio?.let { sceneRatio ->
                    if (sceneRatio in state.value.selectedCapabilities().aspectRatiosOf()) viewModel.updateQuery(aspectRatio = sceneRatio)
                }
            }
        }
    }
}
