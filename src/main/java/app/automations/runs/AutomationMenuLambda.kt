/*
 * Builds the trigger-filter dropdown. The first item is wired to a ScreenActionLambda. It is
 * followed by one item per distinct trigger found in the current automations, each wired to a
 * MultiActionHandler bound to that trigger label and the shared selection state.
 */
package app.automations.runs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.albetro.hashing.ScreenActionLambda
import app.ui.scrap.MultiActionHandler

/**
 * Itens do menu de filtro por gatilho das automações.
 */
class AutomationMenuLambda(
    private val handler: AutomationsViewModel2,
    private val selection: MutableState<String?>,
    private val automationsState: State<AutomationsUiState>
) {
    /**
     * Reading automationsState.value here makes the menu recompose when the automation list
     * changes. Triggers are de-duplicated and then sorted, so triggers b, a, b give items a then
     * b. An empty list leaves only the first item.
     */
    val menuContent: @Composable ColumnScope.() -> Unit = {
        val onSelectAll = remember(handler) { ScreenActionLambda(handler, 17, selection) }
        DropdownMenuItem(
            text = AutomationComposables.titleLambda,
            onClick = onSelectAll
        )

        val labels: List<String> =
            automationsState.value.automations.map { it.trigger }.distinct().sorted()

        for (label in labels) {
            // The label is a key so that when the trigger list shifts, each loop slot builds a
            // handler for its own label rather than reusing one made for another label.
            val action = remember(handler, label) { MultiActionHandler(handler, label, selection, 10) }
            DropdownMenuItem(
                text = { Text(label) },
                onClick = action
            )
        }
    }
}
