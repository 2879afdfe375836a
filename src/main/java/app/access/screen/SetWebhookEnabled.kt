package app.access.screen

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.webhooks.UpdateIncomingWebhookBody

/** Liga/pausa o webhook. Em caso de falha, restaura o valor anterior na lista e registra o erro. */
suspend fun WebhookViewModel.setEnabled(id: Long, body: UpdateIncomingWebhookBody, enabled: Boolean, previous: Boolean?) {
    // Success leaves state untouched. On failure isActive is reset to `previous`, which may be
    // null.
    runCatching { ApiClient.webhooks.updateWebhook(id, body) }
        .onFailure { e ->
            state.value = state.value.copy(
                webhooks = state.value.webhooks.map { if (it.id == id) it.copy(isActive = previous) else it },
                gestureError = PorQueFalhou.descrever(e, if (enabled) "ativar o webhook" else "pausar o webhook"),
            )
        }
}
