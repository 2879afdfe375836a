/*
 * Scrolls the given lazy list back to its first item.
 */
package app.contacts.memory

import androidx.compose.foundation.lazy.LazyListState as LazyListContext

private suspend fun reloadChannels(channels: LazyListContext) {
    channels.scrollToItem(0)
}
