package app.access.screen

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.webhooks.UpdateIncomingWebhookBody

/**
 * Salva a edição de um webhook; recebe a versão atualizada e troca na lista.
 */
suspend fun WebhookViewModel.save(id: Long, body: UpdateIncomingWebhookBody) {
    // Only an entry already in the list is replaced, by id. If the id is absent, nothing is added,
    // and a failure keeps the list as it was.
    runCatching { ApiClient.webhooks.updateWebhook(id, body) }
        .onSuccess { updated ->
            state.value = state.value.copy(
                webhooks = state.value.webhooks.map { if (it.id == id) updated else it },
            )
        }
        .onFailure { e ->
            state.value = state.value.copy(
                gestureError = PorQueFalhou.descrever(e, "salvar o webhook"),
            )
        }
}
