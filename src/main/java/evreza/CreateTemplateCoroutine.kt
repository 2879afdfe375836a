/*
 * Sends the new template to the server. Success sets the filter to PENDING with a toast and
 * reloads the list, while any thrown error is stored as a described message.
 */
package evreza

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Creates a WhatsApp message template, then reloads the list. */
internal suspend fun createTemplateCoroutine(viewModel: EvreZaViewModel, input: WaTemplateCreateInput) {
    val error = try {
        ApiClient.whatsAppTemplates.createTemplate(input.toCreateBody())
        null
    } catch (err: Throwable) {
        err
    }
    if (error == null) {
        viewModel.uiState.value = viewModel.uiState.value.copy(
            statusFilter = TemplateStatus.PENDING, toast = "Template enviado para aprovação",
        )
        // The state copy runs first, so the filter is already PENDING when the reload starts.
        viewModel.loadTemplates()
        return
    }
    viewModel.uiState.value = viewModel.uiState.value.copy(error = PorQueFalhou.descrever(error, "criar o template"))
}
