package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

private suspend fun loadTrash(viewModel: TrashViewModel) {
    runCatching { ApiClient.settingsSub.getTrash() }
        .onSuccess {
            // A success replaces the list and clears both messages.
            viewModel.trashData.value = it
            viewModel.error.value = null
            viewModel.success.value = null
        }
        .onFailure { error ->
            val base = PorQueFalhou.descrever(error, "carregar a lixeira")
            viewModel.error.value = base
            val data = viewModel.trashData.value
            val hasAnyData =
                (data.deals?.isNotEmpty() == true)
                    || (data.chats?.isNotEmpty() == true)
                    || (data.customers?.isNotEmpty() == true)
            // Previously loaded entries stay, flagged as possibly incomplete
            if (hasAnyData) viewModel.success.value = "$base O que está aqui pode estar incompleto."
        }
    // Runs after either outcome, so the spinner always stops.
    viewModel.isLoading.value = false
}
