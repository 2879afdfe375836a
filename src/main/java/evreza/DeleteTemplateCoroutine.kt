/*
 * Deletes a template by name on the server. Success only shows a toast, while failure stores a
 * described error and then reloads the list.
 */
package evreza

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.whatsapptemplates.WaTemplate

/** Deletes a WhatsApp message template; reloads the list on failure. */
internal suspend fun deleteTemplateCoroutine(viewModel: EvreZaViewModel, template: WaTemplate) {
    val error = try {
        ApiClient.whatsAppTemplates.deleteTemplate(template.name)
        null
    } catch (err: Throwable) {
        err
    }
    if (error == null) {
        viewModel.uiState.value = viewModel.uiState.value.copy(toast = "Template removido")
        return
    }
    viewModel.uiState.value = viewModel.uiState.value.copy(error = PorQueFalhou.descrever(error, "remover o template"))
    // The reload follows the stored error, so the list is refetched after a failed delete.
    viewModel.loadTemplates()
}
