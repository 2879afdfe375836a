/*
 * Reloads trash contents into the view model: success replaces the data and clears error and
 * message, while failure sets a described error and keeps earlier data.
 */
package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.TrashResponse

internal suspend fun loadTrash(viewModel: TrashViewModel) {
    runCatching { ApiClient.settingsSub.getTrash() }
        .onSuccess {
            viewModel._trashData.value = it
            viewModel._error.value = null
            // Clearing the message also drops any earlier incomplete-data warning from a failed
            // reload.
            viewModel._message.value = null
        }
        .onFailure { error ->
            val base = PorQueFalhou.descrever(error, "carregar a lixeira")
            viewModel._error.value = base
            val data = viewModel._trashData.value as TrashResponse
            val hasAnyData =
                (data.deals?.isNotEmpty() == true)
                    || (data.chats?.isNotEmpty() == true)
                    || (data.customers?.isNotEmpty() == true)
            // Previously loaded entries stay, flagged as possibly incomplete
            if (hasAnyData) viewModel._message.value = "$base O que está aqui pode estar incompleto."
        }
    // Placed after both handlers so the loading flag is cleared whichever way the request went.
    viewModel._loading.value = false
}
