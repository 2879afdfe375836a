/*
 * Fills a LazyListScope with one item per pipeline column, then appends an add-column item. The
 * same columns list goes to the key mapper, the content-type function and the item content, so all
 * three see the same indices. Each item's content also receives the shared drag state, view model
 * and several MutableStates.
 */
package app.albetro.ui5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.albetro.drafts.DraftMap
import app.albetro.ui3.IndexedListMapper
import app.checklist.ui.ColumnItemFactory
import app.checklist.ui.DispatchContentLambda
import app.notifications.ContentTypeFunction

class PipelineRowContent(
    private val itemsState: MutableState<PipelineUiState>,
    private val spacing: Float,
    private val selectedId: Int?,
    private val listState: CredencialRosto,
    private val colors: PipelineViewModel,
    private val padding: DraftMap,
    private val dealsState: MutableState<*>,
    private val stagesState: MutableState<*>,
    private val ownersState: MutableState<*>,
    private val totalsState: MutableState<*>,
    private val addColumnState: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Columns are read from itemsState each time the list content runs, so the item count
        // follows the current state.
        val columns = itemsState.value.columns
        scope.items(
            columns.size,
            key = ColumnItemFactory(16).let { keyFn -> IndexedListMapper(keyFn, 24, columns) },
            contentType = ContentTypeFunction(columns, 12),
            itemContent = PipelineColumnContent3(
                columns,
                columns,
                spacing,
                selectedId,
                listState,
                colors,
                itemsState,
                padding,
                dealsState,
                stagesState,
                ownersState,
                totalsState,
            ),
        )
        // The add-column item is always last, and its constant key lets the lazy list keep that
        // item's identity across recompositions.
        scope.item(key = "new-column", content = DispatchContentLambda(addColumnState, 4))
    }
}
