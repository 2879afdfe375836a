/*
 * Fetches quick commands, picks a video provider from their list, and writes the providers, the
 * selection and both options resolved against the chosen provider's capabilities into state,
 * clearing saving.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient

internal class LoadVideoProvidersJob(private val owner: ImageGenerationViewModel) {
    suspend fun execute() {
        // getOrNull swallows failure, so a network error surfaces as the no-engine message rather
        // than as a failure description.
        val data = runCatching { ApiClient.ai.getQuickCommands() }.getOrNull()
        val provedores = data?.videoProviders ?: emptyList()
        val escolhido = VideoProviderHelpers.pickProvider(provedores)
        val caps = escolhido?.capabilities
        val s = owner.state.value
        owner.state.value = s.copy(
            providers = provedores,
            selectedProviderId = escolhido?.id,
            primaryOption = VideoProviderHelpers.resolvePrimaryOption(caps, s.primaryOption),
            secondaryOption = VideoProviderHelpers.resolveSecondaryOption(caps, s.secondaryOption),
            saving = false,
            error = if (provedores.isEmpty()) "Nenhum motor de v\u00eddeo est\u00e1 configurado nesta conta." else null,
        )
    }
}
