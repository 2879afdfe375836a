package app.access.screen

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Carrega a lista de webhooks de entrada e os funis disponíveis.
 *
 * Os funis são isolados por try/catch próprio, para que uma falha ali não derrube a lista de webhooks.
 * Quando a lista de webhooks falha, registra o erro no estado.
 */
suspend fun WebhookViewModel.load() {
    state.value = state.value.copy(isLoading = true)
    val webhooksResult = runCatching { ApiClient.webhooks.listWebhooks() }
    val pipelinesResult = runCatching { ApiClient.webhooks.listPipelines() }
    val webhooksError = webhooksResult.exceptionOrNull()
    val pipelinesError = pipelinesResult.exceptionOrNull()
    val current = state.value
    // On success the error is cleared, and pipelines fall back to the current list when only the
    // pipelines call failed, so a funnel failure never empties them.
    state.value = if (webhooksError == null) {
        current.copy(
            webhooks = webhooksResult.getOrThrow(),
            pipelines = pipelinesResult.getOrElse { current.pipelines },
            isLoading = false,
            error = null,
            pipelinesError = pipelinesError?.let { PorQueFalhou.descrever(it, "carregar os funis") },
        )
    } else {
        // Webhooks and pipelines keep their previous values; only the error fields change.
        current.copy(
            isLoading = false,
            error = PorQueFalhou.descrever(webhooksError, "carregar os webhooks"),
            pipelinesError = pipelinesError?.let { PorQueFalhou.descrever(it, "carregar os funis") },
        )
    }
}
