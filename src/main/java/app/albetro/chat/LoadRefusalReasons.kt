/*
 * Loads the refusal reasons for a query in the background and stores either the list or an error
 * text in the rejection part of the shared state.
 */
package app.albetro.chat

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.launch

private fun ChatAttachmentViewModel.loadRefusalReasons(query: String) {
    scope.launch {
        // Reasons without a position go last, so positions 2, null, 1 end up as 1, 2, null. If
        // rejection is null, neither branch changes anything.
        runCatching { mlClaimApi().getReturnReviewReasons(query) }
            .onSuccess { list ->
                stateHolder.value = stateHolder.value.copy(
                    rejection = stateHolder.value.rejection?.copy(
                        reasons = list.sortedBy { it.position ?: Int.MAX_VALUE },
                        reasonsError = null,
                    )
                )
            }
            .onFailure {
                stateHolder.value = stateHolder.value.copy(
                    rejection = stateHolder.value.rejection?.copy(
                        reasons = null,
                        reasonsError = PorQueFalhou.descrever(it, "carregar os motivos da recusa"),
                    )
                )
            }
    }
}
