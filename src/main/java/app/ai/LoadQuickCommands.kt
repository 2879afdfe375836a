/*
 * Loads quick commands and image providers into state, keeping only commands whose context type is
 * "default".
 */
package app.ai

import app.albetro.core.net.ApiClient
import app.albetro.feature.ai.AiQuickCommand

class LoadQuickCommands(private val viewModel: AssistantViewModel) {
    suspend fun run() {
        val response = runCatching { ApiClient.ai.getQuickCommands() }.getOrNull()
        val base = response?.commands.orEmpty().filter { it.contextType == "default" }
        // Appends a synthetic "Gerar Imagem" entry with id -1 unless some command is already an
        // image starter. A failed request leaves base empty, so state then holds only this entry
        // and no providers.
        val withStarter = if (base.any { it.isImageStarter }) base else base + AiQuickCommand(
            id = -1, label = "Gerar Imagem", iconName = "✨", action = "__open_image_generation"
        )
        viewModel.state.value = viewModel.state.value.copy(
            quickCommands = withStarter,
            imageProviders = response?.imageProviders.orEmpty()
        )
    }
}
