/*
 * Loads quick commands, keeps only default-context ones, appends an image-generation starter when
 * none is flagged, and publishes commands and image providers to state.
 */
package ai.chat

import app.albetro.core.net.ApiClient
import app.albetro.feature.ai.AiQuickCommand

private suspend fun AiChatViewModel.loadQuickCommands() {
    // A failed request gives null, so commands start empty and providers become an empty list.
    val response = runCatching { ApiClient.ai.getQuickCommands() }.getOrNull()
    var commands = response?.commands.orEmpty()
        .filter { it.contextType == "default" }
    // Garante o botão de geração de imagem (mesmo se o backend não retornou).
    if (commands.none { it.isImageStarter }) {
        commands = commands + AiQuickCommand(
            id = -1,
            label = "Gerar Imagem",
            icon = "✨",
            contextType = "__open_image_generation",
        )
    }
    _state.value = _state.value.copy(
        quickCommands  = commands,
        imageProviders = response?.imageProviders ?: emptyList(),
    )
}
