/*
 * Renders one settings block inside a lazy list item: a header, then ContactFormContent for the
 * same form and view model. Kind 0 passes 0 on, and any other kind passes 1.
 */
package app.albetro.ui9

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class RegionSectionContent(private val state: GeneralForm, private val owner: SettingsViewModel, private val kind: Int) {
    @Composable
    fun LazyItemScope.content() {
        when (kind) {
            0 -> {
                SectionHeader("Contato & Localização")
                SettingsContent { ContactFormContent(state, owner, 0) }
            }
            else -> {
                SectionHeader("Regionalização")
                SettingsContent { ContactFormContent(state, owner, 1) }
            }
        }
    }
}
