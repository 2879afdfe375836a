/*
 * Refreshes the inbox list by setting the loading flag and fetching up to 40 conversations
 * filtered by the search text, then stores either the items or an error message.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

suspend fun InboxViewModel.loadConversations() {
    val ui4 = this@loadConversations.uiState
    ui4.value = ui4.value.copy(loading = true)
    // A blank search is sent as null, and a failed call keeps the previous conversations in place.
    runCatching {
        ApiClient.inbox.listConversations(
            limit = 40,
            search = ui4.value.search.trim().toString().takeIf { it.isNotEmpty() }
        )
    }.onSuccess { response ->
        ui4.value = ui4.value.copy(conversations = response.items, loading = false, error = null)
        Unit
    }.onFailure { e ->
        ui4.value = ui4.value.copy(loading = false, error = PorQueFalhou.descrever(e, "carregar as conversas"))
        Unit
    }
}
