/*
 * Loads the trash into the view model's observable holders. On success it replaces the trash and
 * clears warning and error. On failure it sets a described error and keeps the previous trash.
 */
package settings

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

suspend fun loadTrash(viewModel: ComposeActions) {
    // runCatching keeps any failure from escaping, so loading is cleared afterwards on both paths.
    runCatching { ApiClient.settingsSub.getTrash() }
        .onSuccess {
            viewModel.trash.value = it
            viewModel.warning.value = null
            viewModel.error.value = null
        }
        .onFailure {
            val error = PorQueFalhou.descrever(it, "carregar a lixeira")
            viewModel.error.value = error
            val current = viewModel.trash.value
            // Only warn about partial data when something is already shown.
            if (
                !current.deals.isNullOrEmpty() ||
                !current.chats.isNullOrEmpty() ||
                !current.customers.isNullOrEmpty()
            ) {
                // With deals already listed and the call failing, the error text gets a note that
                // the list may be incomplete.
                viewModel.warning.value = "$error O que está aqui pode estar incompleto."
            }
        }
    viewModel.loading.value = false
}
