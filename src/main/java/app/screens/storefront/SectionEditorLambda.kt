/*
 * Renders one lazy-list row, reading the untyped sections list as catalog definitions for kind 0
 * and as storefront sections otherwise, so the list must match the kind or the cast fails.
 */
package app.screens.storefront

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.albetro.feature.storefront.StorefrontSection
import app.albetro.feature.storefront.editor.SectionDefinition
import app.albetro.ui3.ActionDispatcher

class SectionEditorLambda(
    private val sections: List<*>,
    private val owner: TemplateEditorViewModel,
    private val editorState: State<SectionEditorUiState>,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (this.kind) {
            0 -> {
                val definition = this.sections[index] as SectionDefinition
                // Keyed on owner and definition, so the dispatcher is rebuilt only when either
                // changes; it gets the State holder, while SectionItem gets the value read here
                // and recomposes on updates.
                val dispatch = remember(this.owner, definition) {
                    ActionDispatcher(this.owner, definition, this.editorState, 12)
                }
                SectionDefinitionItem(definition, dispatch)
            }

            else -> {
                val section = this.sections[index] as StorefrontSection
                SectionItem(section, this.editorState.value, this.owner)
            }
        }
    }
}
