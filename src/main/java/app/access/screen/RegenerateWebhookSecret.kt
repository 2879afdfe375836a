package app.access.screen

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Gera um novo `secret_key` pro webhook e o guarda em `newSecret` para exibição.
 * Em caso de falha, o erro vai para `gestureError`.
 */
suspend fun WebhookViewModel.regenerateSecret(id: Long) {
    runCatching { ApiClient.webhooks.regenerateSecret(id) }
        .onSuccess { updated ->
            val secret = updated.secretKey?.takeIf { it.isNotEmpty() }
            // An empty secret counts as missing. The list changes only when a secret arrived,
            // while newSecret is overwritten either way, so a missing one clears it.
            state.value = state.value.copy(
                webhooks = state.value.webhooks.map { if (it.id == id && secret != null) it.copy(secretKey = secret) else it },
                newSecret = secret,
            )
            // Resposta sem o segredo — recarrega a lista.
            if (secret == null) load()
        }
        .onFailure { e ->
            state.value = state.value.copy(
                gestureError = PorQueFalhou.descrever(e, "girar o segredo do webhook"),
            )
        }
}
