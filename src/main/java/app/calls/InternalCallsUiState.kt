/*
 * Holds the calls screen state as an immutable snapshot that coroutines replace through copy, with
 * filteredCalls deriving the visible list from calls and search on each read.
 */
package app.calls

import app.albetro.feature.internalcalls.InternalCall
import java.util.Locale

data class InternalCallsUiState(
    val calls: List<InternalCall> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val erroDeGesto: String? = null,
    val search: String = "",
    val route: CallIdentity? = null,
    val isOpening: Boolean = false,
) {
    // A one-character query is filtered locally; longer queries are already filtered by the server.
    val filteredCalls: List<InternalCall>
        get() {
            val q = search.trim().lowercase(Locale.ROOT)
            // The query is trimmed and lowercased with Locale.ROOT, so " A " matches "a" within
            // the user id or context type, while a blank query returns calls unchanged.
            if (q.length < 2 && q.isNotEmpty()) {
                return calls.filter { call ->
                    call.startedByUserId.lowercase(Locale.ROOT).contains(q) ||
                        call.contextType.lowercase(Locale.ROOT).contains(q)
                }
            }
            return calls
        }
}
