package app.albetro.flow

import app.albetro.feature.internalcalls.InternalCall

/**
 * erroDeGesto holds the failure of an action such as opening a call, separate from error.
 */
data class InternalCallsUiState(
    val calls: List<InternalCall>,
    val isLoading: Boolean,
    val error: String?,
    val erroDeGesto: String?,
    val search: String,
    val route: InboxState?,
    val isOpening: Boolean,
) {
    // Only a one-letter query is filtered here; any other query returns the list as loaded.
    val visibleCalls: List<InternalCall>
        get() {
            // A query of " A " becomes "a" and keeps calls whose starter id or context type
            // contains it.
            val needle = search.trim().lowercase()
            if (needle.length < 2 && needle.isNotEmpty()) {
                return calls.filter {
                    it.startedByUserId.lowercase().contains(needle) ||
                        it.contextType.lowercase().contains(needle)
                }
            }
            return calls
        }
}
