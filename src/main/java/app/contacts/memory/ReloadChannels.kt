package app.contacts.memory

import app.composables.LazyListContext

/**
 * This reload only scrolls the channel list back to index 0.
 */
private suspend fun reloadChannels(channels: LazyListContext) {
    channels.scrollToIndex(0)
}
