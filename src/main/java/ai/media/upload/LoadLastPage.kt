package ai.media.upload

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Rola a lista até o último item quando há itens. */
private suspend fun CoroutineScope.loadLastPage(pageSize: Int, state: LazyListState): Unit {
    if (pageSize <= 0) return
    // maxOf keeps an empty list at index 0 instead of -1.
    val lastIndex = maxOf(0, state.layoutInfo.totalItemsCount - 1)
    state.scrollToItem(lastIndex)
}
