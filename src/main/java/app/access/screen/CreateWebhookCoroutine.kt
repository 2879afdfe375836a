package app.access.screen

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.webhooks.CreateIncomingWebhookBody
import kotlinx.coroutines.CancellationException

/** Camada Controller ( regra de negócio ): cria o webhook e o acrescenta à lista; em falha guarda o erro ( erroDeGesto ). */
suspend fun createWebhook(viewModel: WebhookViewModel, body: CreateIncomingWebhookBody) {
    val vm = viewModel
    // On success the created webhook is appended to the list as read at completion. On failure the
    // list stays as it was and only erroDeGesto is set.
    runCatching { ApiClient.webhooks.create(body) }
        .onSuccess { created -> vm.state.value = vm.state.value.copy(webhooks = vm.state.value.webhooks + created) }
        .onFailure { e ->
            if (e is CancellationException) throw e
            vm.state.value = vm.state.value.copy(erroDeGesto = PorQueFalhou.descrever(e, "criar o webhook"))
        }
}
