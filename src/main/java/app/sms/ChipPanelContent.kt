/*
 * Draws one of two list items, chosen by `kind`. Kind 0 shows the chip rows inside the "Chips"
 * card through `activity.show`. Kind 1 builds a remembered `ListAction` from a scroll target, a
 * coroutine scope and a list state, then passes it with the index to `renderChipPanel`. The
 * untyped fields hold different types for each kind, so `invoke` casts them back.
 */
package app.sms

import actions.ListAction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.albetro.feature.centraldesms.CentralDeSmsActivity
import chips.ComposeActions
import kotlinx.coroutines.CoroutineScope
import rows.ChipRows
import scroll.ScrollTarget

/**
 * Conteúdo de dois itens: o cartão "Chips" (kind 0) e o painel do chip que
 * aparece dentro de uma visibilidade animada (kind 1).
 */
class ChipPanelContent private constructor(private val kind: Int,
    private val index: Int,
    private val callback: Any,
    private val items: Any,
    private val state: Any) {
    /**
     * Sets kind 1, which puts the scope in `items` and the list state in `state`; the casts in
     * `invoke` rely on this order.
     */
    constructor(index: Int, target: ScrollTarget, scope: CoroutineScope, listState: LazyListState) : this(1, index, target, scope, listState)

    constructor(activity: CentralDeSmsActivity, items: List<*>, index: Int, state: MutableState<*>) : this(0, index, activity, items, state)

    @Composable
    operator fun invoke(scope: Any) {
        if (kind == 0) {
            (callback as CentralDeSmsActivity).show("Chips") { ChipRows(items as List<*>, index, state as MutableState<*>) }
        } else {
            val target = callback as ScrollTarget
            val coroutineScope = items as CoroutineScope
            val listState = state as LazyListState
            // Keyed on all three inputs, so the click action is rebuilt only when one of them
            // changes and is reused across recompositions otherwise.
            val onClick = remember(target, coroutineScope, listState) { ListAction(target, coroutineScope, listState, 8) }
            ComposeActions.renderChipPanel(index, onClick)
        }
    }
}
