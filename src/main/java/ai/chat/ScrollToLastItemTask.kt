package ai.chat

import androidx.compose.runtime.MutableState
import app.composables.LazyListContext

internal class ScrollToLastItemTask(
    private val listState: LazyListContext,
    private val uiState: MutableState<AiUiState>,
) {
    suspend fun run() {
        // The shared list is read here, its value is not used.
        ChatDefaults.items
        // One more row follows the messages while imageProgress is set, so 3 messages plus
        // progress gives index 3.
        val last = uiState.value.messages.size - 1 + (if (uiState.value.imageProgress != null) 1 else 0)
        if (last >= 0) listState.scrollToItem(last)
    }
}
