package app.booking.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Exclui um serviço e o remove da lista local; em caso de falha, publica a mensagem de erro. */
internal class DeleteServiceJob(private val viewModel: BookingViewModel, private val id: String) {
    suspend fun run() {
        val erro = runCatching {
            ApiClient.booking.deleteService(id)
        }.exceptionOrNull()
        val mutable = viewModel._uiState
        // The service leaves the local list only after the server call succeeds, and every entry
        // with that id is removed.
        if (erro == null) {
            mutable.value = mutable.value.copy(services = mutable.value.services.filterNot { it.id == id })
        } else {
            // On failure the list is left unchanged and only error is set.
            mutable.value = mutable.value.copy(
                error = PorQueFalhou.descrever(erro, "excluir o serviço")
            )
        }
    }
}
