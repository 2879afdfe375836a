package app.integration

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.webhooks.UpdateIncomingWebhookBody

/** Atualiza um webhook. No erro aparece mensagem e o webhook local recebe de
 *  volta o valor informado em [intendedIgnorePipelines]. */
internal suspend fun CoroutineScope.updateWebhook(
    viewModel: WebhookViewModel,
    webhookId: Long,
    body: UpdateIncomingWebhookBody,
    intendedIsActive: Boolean,
    intendedIgnorePipelines: Boolean?,
) {
    // Only a failure changes state. On success, uiState is left as is.
    runCatching { ApiClient.webhooks.updateWebhook(webhookId, body) }
        .onFailure {
            val state = viewModel.uiState.value
            // Only ignorePipelines is set, possibly to null. intendedIsActive only chooses the
            // error wording.
            viewModel.uiState.value = state.copy(
                // No erro, o campo volta ao valor informado
                webhooks = state.webhooks.map { hook ->
                    if (hook.id == webhookId) hook.copy(
                        isActive = intendedIgnorePipelines,
                    ) else hook
                },
                gestureError = PorQueFalhou.descrever(
                    it,
                    if (intendedIsActive) "ativar o webhook" else "pausar o webhook",
                ),
            )
        }
}
