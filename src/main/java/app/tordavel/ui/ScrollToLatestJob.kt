/*
 * Animates the list to the last message, skipping empty lists where the index would be -1.
 */
package app.tordavel.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToLatestJob(tordaVelUiState: TordaVelUiState, listState: LazyListState) {
    if (tordaVelUiState.messages.isNotEmpty()) {
        listState.animateScrollToItem(tordaVelUiState.messages.size - 1)
    }
}
