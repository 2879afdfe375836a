/*
 * Fills a LazyColumn in one of two layouts, chosen by which constructor ran. Mode 0 adds an
 * optional status banner and then one ChecklistItemContent row per checklist item. Mode 1 adds
 * generic item rows, an optional loading row and an optional message row. The two modes share the
 * same untyped fields, each with a different meaning, so each branch casts them back to the types
 * its constructor stored.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import common.SharedLambda
import components.KeyedListLambda
import components.ListLambda
import components.StateLambda
import kotlin.jvm.internal.A_2
import launcher.ResultLauncher
import actions.ListItemContent

class LazyColumnBuilder : Function1<LazyListScope, Unit> {
    val mode: Int
    val state: Any
    /**
     * In mode 0 this value is passed to ChecklistItemContent as its readOnly flag. In mode 1 it
     * holds the readOnly argument and decides whether the loading row is added.
     */
    val hasFooter: Boolean
    val extra: Any?
    val callback1: Any
    val callback2: Any
    val action: () -> Unit
    val scrollState: Any

    /**
     * Stores checkedState in extra, launcher in callback1, presenter in callback2 and resultRef in
     * scrollState. The mode 0 branch reads them back in that mapping.
     */
    constructor(
        state: MutableState<ChecklistUiState>,
        hasFooter: Boolean,
        checkedState: MutableState<Boolean>,
        launcher: ResultLauncher,
        presenter: ChecklistViewModel,
        onAction: () -> Unit,
        resultRef: A_2,
    ) {
        mode = 0
        this.state = state
        this.hasFooter = hasFooter
        extra = checkedState
        callback1 = launcher
        callback2 = presenter
        action = onAction
        scrollState = resultRef
    }

    /**
     * Stores items in state, errorMessage in extra, the two item callbacks in callback1 and
     * callback2, stateValue in scrollState and onRetry in action.
     */
    constructor(
        items: List<Any?>,
        readOnly: Boolean,
        errorMessage: String?,
        onRegister: (Any?) -> Unit,
        onAction: (Any?) -> Unit,
        stateValue: Map<*, *>,
        onRetry: () -> Unit,
    ) {
        mode = 1
        state = items
        hasFooter = readOnly
        extra = errorMessage
        callback1 = onRegister
        callback2 = onAction
        scrollState = stateValue
        action = onRetry
    }

    override fun invoke(lazyColumn: LazyListScope) {
        // Only the two constructors set mode, to 0 or 1, and every value other than 0 takes the
        // list branch.
        when (mode) {
            0 -> {
                val uiState = state as MutableState<ChecklistUiState>
                // The banner is added ahead of the rows only when a status message or a load error
                // is present.
                if (uiState.value.statusMessage != null || uiState.value.loadError != null) {
                    val banner = StateLambda(uiState, 4)
                    lazyColumn.item(
                        content = composableLambdaInstance(1439815613, true, banner) as (@Composable LazyItemScope.() -> Unit)
                    )
                }
                // The item count, keys, content types and row content all use the same list
                // snapshot, so the size and the indexes passed to the rows agree.
                val items = uiState.value.items
                val keyOf = SharedLambda(2)
                val size = items.size
                val key = KeyedListLambda(keyOf, 15, items)
                val contentType = ListLambda(items, 5)
                val content = ChecklistItemContent(
                    items,
                    hasFooter,
                    extra as MutableState<Boolean>,
                    callback1 as ResultLauncher,
                    callback2 as ChecklistViewModel,
                    action,
                    uiState,
                    scrollState as A_2,
                )
                lazyColumn.items(
                    size, key, contentType,
                    composableLambdaInstance(-632812321, true, content) as (@Composable LazyItemScope.(Int) -> Unit)
                )
            }
            else -> {
                val keyOf = SharedLambda(4)
                val items = state as List<Any?>
                val size = items.size
                val key = KeyedListLambda(keyOf, 17, items)
                val contentType = ListLambda(items, 7)
                val content = ListItemContent(
                    items,
                    callback1 as (Any?) -> Unit,
                    callback2 as (Any?) -> Unit,
                    scrollState as Map<*, *>,
                    4,
                )
                lazyColumn.items(
                    size, key, contentType,
                    composableLambdaInstance(-632812321, true, content) as (@Composable LazyItemScope.(Int) -> Unit)
                )
                // Rows are added in a fixed order: the items, then the loading row, then the
                // message row.
                if (hasFooter) {
                    lazyColumn.item(content = ListSingletons.loadingRow)
                }
                val message = extra as String?
                if (message != null) {
                    // The message row receives action, which holds the onRetry callback from the
                    // mode 1 constructor.
                    val row = MessageRowContent(0, message, action)
                    lazyColumn.item(
                        content = composableLambdaInstance(1719455995, true, row) as (@Composable LazyItemScope.() -> Unit)
                    )
                }
            }
        }
    }
}
