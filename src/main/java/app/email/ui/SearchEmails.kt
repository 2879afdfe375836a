/*
 * Waits briefly, then searches the given term within the selected account and stores the mapped
 * hits, or an error with an empty list, in the search fields of state. The isSearching flag is set
 * before the request and cleared on both outcomes.
 */
package app.email.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

internal suspend fun MailViewModel.search(query: String) {
    // delay is cancellable, so cancelling the coroutine during these 350 ms ends the search before
    // any state changes.
    delay(350)
    state.value = state.value.copy(isSearching = true, searchError = null)
    val term = query.trim()
    val accountId = state.value.selectedAccountId
    runCatching { ApiClient.email.searchEmails(term, accountId) }
        .onSuccess { response ->
            state.value = state.value.copy(
                searchResults = response.messages.mapNotNull { hit ->
                    // Hits without a numeric id are skipped.
                    val id = hit.numericId ?: return@mapNotNull null
                    // Missing fields get defaults: account 0, folder from the first label or
                    // INBOX, read when isRead is absent, and no recipients or attachments.
                    EmailMessage(
                        id,
                        hit.accountId ?: 0,
                        hit.threadId,
                        hit.fromAddress,
                        hit.fromName,
                        emptyList(),
                        hit.subject,
                        hit.snippet,
                        hit.labelIds?.firstOrNull() ?: "INBOX",
                        hit.isRead ?: true,
                        false,
                        false,
                        false,
                        false,
                        hit.date,
                        false,
                        null,
                        emptyList(),
                        emptyList(),
                    )
                },
                isSearching = false,
                searchError = null,
            )
        }
        .onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // Cancellation is rethrown above, so only other failures clear the results.
            state.value = state.value.copy(
                searchResults = emptyList(),
                isSearching = false,
                searchError = PorQueFalhou.descrever(throwable, "buscar os e-mails"),
            )
        }
}
