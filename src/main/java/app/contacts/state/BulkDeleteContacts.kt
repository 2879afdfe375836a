/*
 * Sends the chosen contact ids to the bulk delete endpoint and writes the outcome into the view
 * model's UI state. On success the deleted contacts leave the list and selection mode ends. On any
 * other failure the running flag is cleared and a toast message is built. Cancellation is
 * rethrown, so a cancelled call changes no state.
 */
package app.contacts.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.contacts.BulkIdsBody
import retrofit2.HttpException
import java.util.concurrent.CancellationException

internal suspend fun bulkDeleteContacts(viewModel: ContactsViewModel, contactIds: List<Long>) {
    runCatching {
        val response = ApiClient.contacts.bulkDeleteCustomers(BulkIdsBody(contactIds))
        // A non-2xx reply is thrown so it goes through onFailure like a network error and
        // isBulkActionRunning is reset.
        if (!response.isSuccessful) throw HttpException(response)
    }
        .onSuccess {
            val current = viewModel.uiState.value
            // A set gives constant-time membership checks while filtering, and repeated ids in
            // contactIds collapse into one.
            val removed = contactIds.toHashSet()
            val filtered = viewModel.uiState.value.items.filterNot { it.id in removed }
            // Drop the deleted contacts and leave selection mode.
            viewModel.uiState.value = current.copy(
                items = filtered,
                selectionMode = false,
                selectedIds = emptySet(),
                isBulkActionRunning = false,
            )
        }
        .onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            viewModel.uiState.value = viewModel.uiState.value.copy(
                isBulkActionRunning = false,
                toastMessage = PorQueFalhou.descrever(throwable, "mover os contatos para a lixeira"),
            )
        }
}
