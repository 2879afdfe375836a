/*
 * Jumps the list to its last row, counting an image-progress row after the messages; with neither,
 * the index is -1 and no scroll happens.
 */
package app.ai

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal suspend fun ScrollToBottomJob(list: LazyListState, state: MutableState<AiUiState>) {
    val last = state.value.messages.size - 1 + if (state.value.imageProgress != null) 1 else 0
    if (last >= 0) list.scrollToItem(last)
}
