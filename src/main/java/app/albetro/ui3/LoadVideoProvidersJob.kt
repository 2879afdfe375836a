/*
 * Puts the available video engines into the scene state, selects the first, and fits aspect ratio
 * and duration to its capabilities.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient

suspend fun loadVideoProviders(viewModel: VideoScenesViewModel) {
    // A failed call gives an empty engine list, so the error below shows instead of an exception.
    val quickCommands = runCatching { ApiClient.ai.getQuickCommands() }.getOrNull()
    val availableEngines = quickCommands?.videoProviders.orEmpty()
    val firstEngine = availableEngines.firstOrNull()
    val firstEngineCapabilities = firstEngine?.capabilities
    val uiState = viewModel.uiState
    // With no engines, engineId becomes null and both resolvers receive null capabilities.
    uiState.value = uiState.value.copy(
        engines = availableEngines,
        engineId = availableEngines.firstOrNull()?.id,
        aspectRatio = resolveAspectRatio(firstEngineCapabilities, uiState.value.aspectRatio),
        durationSeconds = resolveDuration(firstEngineCapabilities, uiState.value.durationSeconds),
        error = if (availableEngines.isEmpty()) "Nenhum motor de vídeo está configurado nesta conta." else null,
    )
}
