/*
 * Renders one settings section inside a SettingsCard and hands the rows to SettingsItemRow with
 * the same items and view model.
 */
package settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import components.SettingsCard

class SettingsItemContent(private val items: List<@JvmSuppressWildcards Any>, private val viewModel: ComposeActions, private val kind: Int) {
    @Composable
    fun LazyItemScope.Content() {
        // Each kind wraps the matching row section in a card
        when (kind) {
            // Only kinds 0 and 1 are forwarded unchanged, and every other value, negatives
            // included, builds section 2.
            0 -> SettingsCard { SettingsItemRow(items, viewModel, 0).Content() }
            1 -> SettingsCard { SettingsItemRow(items, viewModel, 1).Content() }
            else -> SettingsCard { SettingsItemRow(items, viewModel, 2).Content() }
        }
    }
}
