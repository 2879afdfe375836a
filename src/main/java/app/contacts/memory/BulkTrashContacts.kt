package app.contacts.memory

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.contacts.BulkIdsBody
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/** Move os contatos para a lixeira em lote: no sucesso saem da lista e a seleção é
 *  limpa; falha → aviso. */
suspend fun ContactsViewModel.bulkTrashContacts(ids: List<Int>) {
    // runCatching also traps cancellation, so onFailure rethrows it.
    runCatching {
        val response = ApiClient.contacts.bulkDeleteCustomers(BulkIdsBody(ids))
        // Status HTTP de erro vira exceção.
        if (!response.isSuccessful) throw HttpException(response)
    }.fold(
        onSuccess = {
            _state.value = _state.value.run {
                // Removes every requested id, not just a server-confirmed subset, and clears the
                // whole selection.
                copy(
                    items = items.filterNot { it.id in ids },
                    selectionMode = false,
                    selectedIds = emptySet(),
                    bulkBusy = false,
                )
            }
        },
        onFailure = { e ->
            if (e is CancellationException) throw e
            _state.value = _state.value.copy(bulkBusy = false, aviso = PorQueFalhou.descrever(e, "mover os contatos para a lixeira"))
        },
    )
}
