/*
 * Renders a lazy-list entry as a content card with placeholder content, whatever its index.
 */
package app.albetro.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.albetro.ui4.*

@Composable
internal fun LazyItemScope.itemsListEntry(index: Int) {
    ContentCard(content = SettingKey.placeholderContent)
}
