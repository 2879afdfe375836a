/*
 * Updates the view model's board from server events. Mode 0 reads each value as a deal event: a
 * move into another column that is on the board is applied in place, while a move within the same
 * column or an event lacking a deal id is ignored. Anything else schedules a reload, and other
 * modes always reload.
 */
package app.albetro.ui5

import app.albetro.realtime.WsDealEvent
import kotlinx.coroutines.flow.FlowCollector

// mode 0: aplica eventos de negócio do servidor ao quadro; outro valor: recarrega o quadro
internal class DealEventCollector(
    private val viewModel: PipelineViewModel,
    private val mode: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            0 -> {
                // Unchecked cast: a value that is not a WsDealEvent throws ClassCastException in
                // mode 0.
                val event = value as WsDealEvent
                val dealId = event.dealId
                if (dealId != null) {
                    val stateFlow = viewModel._state
                    val dealsByColumn = stateFlow.value.dealsByColumn
                    val deal = dealsByColumn.values.flatten().firstOrNull { it.id == dealId }
                    val toColumnId = event.columnId
                    if (event.type == "deal_moved" && deal != null && toColumnId != null) {
                        if (deal.columnId != toColumnId) {
                            // Só move localmente se a coluna de destino está no quadro; senão recarrega
                            if (stateFlow.value.columns.any { it.id == toColumnId }) {
                                val map = dealsByColumn.toMutableMap()
                                map[deal.columnId] = (map[deal.columnId] ?: emptyList()).filter { it.id != dealId }
                                // Appends at the end of the target column, e.g. deal 7 moving from
                                // column 2 to 5 ends up last in column 5.
                                map[toColumnId] = (map[toColumnId] ?: emptyList()) + listOf(deal.copy(columnId = toColumnId))
                                stateFlow.value = stateFlow.value.copy(dealsByColumn = map)
                            } else {
                                viewModel.scheduleReload()
                            }
                        }
                    } else {
                        viewModel.scheduleReload()
                    }
                }
            }
            else -> viewModel.scheduleReload()
        }
    }
}
