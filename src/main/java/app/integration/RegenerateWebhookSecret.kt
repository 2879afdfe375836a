/*
 * Requests a new secret for one webhook and writes it both into the matching list entry and into
 * newSecret for display; a failed call only sets gestureError.
 */
package app.integration

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Gira o segredo de um webhook e guarda o novo para o diálogo de exibição. */
internal suspend fun CoroutineScope.regenerateWebhookSecret(viewModel: WebhookViewModel, webhookId: Long) {
    // A null or empty secretKey counts as missing: the list stays unchanged, newSecret becomes
    // null and refreshWebhooks is called instead.
    runCatching { ApiClient.webhooks.regenerateWebhookSecret(webhookId) }.fold(
        onSuccess = { response ->
            val secret = response.secretKey?.takeIf { it.isNotEmpty() }
            val state = viewModel.uiState.value
            viewModel.uiState.value = state.copy(
                webhooks = state.webhooks.map { hook -> if (hook.id == webhookId && secret != null) hook.copy(secretKey = secret) else hook },
                newSecret = secret,
            )
            if (secret == null) viewModel.refreshWebhooks()
        },
        onFailure = {
            viewModel.uiState.value = viewModel.uiState.value.copy(
                gestureError = PorQueFalhou.descrever(it, "girar o segredo do webhook"),
            )
        },
    )
}
