/*
 * Supplies the pull-to-refresh body for the automations list as a composable lambda: it builds a
 * ListContentLambda from the shared selection, handler and automations state, then hands it to a
 * full-size LazyColumn with 12dp side padding and 8dp gaps as its item content.
 */
package app.automations.runs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lists.ListContentLambda

/**
 * Lista pull-to-refresh de automações.
 */
class AutomationListLambda(
    private val selection: MutableState<String?>,
    private val handler: AutomationsViewModel2,
    private val automationsState: State<AutomationsUiState>
) {
    /**
     * The ListContentLambda is remembered with selection and handler as keys, so recompositions
     * reuse one instance until either key object is replaced; automationsState is passed in but is
     * not a key.
     */
    val refreshContent: @Composable BoxScope.() -> Unit = {
        val content = remember(selection, handler) {
            ListContentLambda(selection, handler, automationsState, 6)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content
        )
    }
}
