/*
 * Fills a lazy list in one of two ways. Kind 0 emits the cycle count screen's items from the
 * CycleCountDetailState read through state, in a fixed order: result, door and warning messages,
 * action items, the pending items, and closing slots. Kind 1 emits one keyed row per
 * TabletPayLogo. Both public constructors pack their typed arguments into the same untyped fields
 * (editable, data, handler), and invoke casts them back by kind. So the kind fixed at construction
 * decides how every field is read.
 */
package app.approval

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import actions.ItemRenderer
import app.door.DoorKind
import app.door.DoorState
import app.payment.ComitemsDoOrder
import app.payment.TabletPayLogo
import app.paymentrow.TabletPayLogoRow
import app.widgets.EvaluationResult
import app.wms.doorStatusMessage

/**
 * Lazy list content: the cycle count screen's LazyColumn (kind 0) and a LazyRow of
 * [TabletPayLogo] rows (kind 1).
 */
internal class CycleCountScreenContent private constructor(
    private val kind: Int,
    private val editable: Boolean,
    private val state: State<*>,
    private val data: Any?,
    private val handler: Any?,
) : (LazyListScope) -> Unit {
    /**
     * Kind 0 stores forExecution in editable, dialogState in data and the view model in handler.
     */
    constructor(
        forExecution: Boolean,
        state: State<CycleCountDetailState>,
        vm: CycleCountViewModel,
        dialogState: MutableState<*>,
    ) : this(0, forExecution, state, dialogState, vm)

    /**
     * Kind 1 stores the rows in data and the order handler in handler, and state is passed to
     * every row.
     */
    constructor(
        items: List<TabletPayLogo>,
        editable: Boolean,
        handler: ComitemsDoOrder,
        state: MutableState<*>,
    ) : this(1, editable, state, items, handler)

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val openCount = state as State<CycleCountDetailState>
                val vm = handler as CycleCountViewModel
                val forExecution = editable
                scope.item { EvaluationResult(openCount) }
                // A count-door message appears only for an open count whose door is not ABERTA,
                // and doorStatusMessage may return null, in which case no item is added.
                if (openCount.value.hasOpenCount() &&
                    openCount.value.countDoorState != DoorState.ABERTA
                ) {
                    doorStatusMessage(DoorKind.CONTAGEM, openCount.value.countDoorState)
                        ?.let { scope.item { ItemRenderer(it, 3) } }
                }
                openCount.value.balanceWarning?.let { scope.item { ItemRenderer(it, 4) } }
                // The approval item is added only for an open count whose approval is anything but
                // SemAprovacao, so Carregando still shows it.
                if (openCount.value.hasOpenCount() &&
                    openCount.value.approval != ApprovalStatusPayload.SemAprovacao
                ) {
                    scope.item { CycleCountItemLambda(vm, openCount, 0) }
                }
                // Execution mode adds two items: this one gets the dialog state, and the one after
                // the warnings gets the count state.
                if (forExecution) {
                    val dialogState = data as MutableState<*>
                    scope.item { CycleCountItemLambda(vm, dialogState, 1) }
                }
                openCount.value.warning?.let { scope.item { ItemRenderer(it, 5) } }
                openCount.value.binWarning?.let { scope.item { ItemRenderer(it, 6) } }
                if (forExecution) {
                    scope.item { CycleCountItemLambda(vm, openCount, 2) }
                }
                // An empty pendingItems list shows one placeholder item instead of rows.
                if (openCount.value.pendingItems.isEmpty()) {
                    scope.item { EmptyCountList() }
                } else {
                    scope.items(openCount.value.pendingItems) { item ->
                        CountListItemLambda(item, forExecution, vm)
                    }
                }
                // The closing slot shows for an open count in execution mode, or outside execution
                // mode only while the count door is open.
                if (openCount.value.hasOpenCount() &&
                    (forExecution || openCount.value.isCountDoorOpen())
                ) {
                    scope.item { ComposeSlotLambda(0, vm, openCount, forExecution) }
                }
                // The balance-door message replaces nothing; it is added only when an open count's
                // count door is closed.
                if (openCount.value.hasOpenCount() && !openCount.value.isCountDoorOpen()) {
                    doorStatusMessage(DoorKind.BALANCO, openCount.value.balanceDoorState)
                        ?.let { scope.item { ItemRenderer(it, 2) } }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val rows = data as List<TabletPayLogo>
                val forExecution = editable
                val orderHandler = handler as ComitemsDoOrder
                // Keying by id lets Compose keep each row's state when rows move; ids must be
                // unique within rows, or the lazy list throws on duplicate keys.
                scope.items(rows, key = { it.id }) { row ->
                    TabletPayLogoRow(row, forExecution, orderHandler, state)
                }
            }
        }
    }
}
