package app.access.screen

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.webhooks.IncomingWebhook

/** Camada Controller ( regra de negócio ): exclui o webhook; em falha restaura a lista por uma cópia ( deleteWebhook ). */
suspend fun deleteWebhook(viewModel: WebhookViewModel, id: Long, snapshot: List<IncomingWebhook>) {
    val vm = viewModel
    // Success writes no state. On failure the whole list is replaced by snapshot, which drops any
    // change made after the snapshot was taken.
    runCatching { ApiClient.webhooks.delete(id) }
        .onFailure { e ->
            // Restore the previous list if the delete failed.
            vm.state.value = vm.state.value.copy(
                erroDeGesto = PorQueFalhou.descrever(e, "excluir o webhook"),
                webhooks = snapshot,
            )
        }
}
