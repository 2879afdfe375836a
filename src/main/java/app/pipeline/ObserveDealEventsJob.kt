/*
 * Collects deal-move socket events and moves a deal_moved deal straight into its target column
 * when both are already loaded. Every other case schedules a reload.
 */
package app.pipeline

import app.realtime.NotificationSocket

/** Aplica otimisticamente deal_moved; outros eventos → reload. */
internal suspend fun PipelineViewModel.observeDealEvents() {
    NotificationSocket.dealMoveFlow.collect { event ->
        val dealId = event.dealId ?: return@collect
        val current = mutableState.value
        val byColumn = current.dealsByColumn
        val deal = byColumn.values.flatten().find { it.id == dealId }
        val toColumnId = event.toColumnId
        if (event.type == "deal_moved" && deal != null && toColumnId != null) {
            // A deal already in the target column needs no change.
            if (deal.columnId == toColumnId) return@collect
            if (current.columns.any { it.id == toColumnId }) {
                val updated = byColumn.toMutableMap()
                // Removing the deal before appending it keeps it in exactly one column list.
                updated[deal.columnId] =
                    updated[deal.columnId].orEmpty().filterNot { it.id == dealId }
                updated[toColumnId] =
                    (updated[toColumnId] ?: emptyList()) + deal.copy(columnId = toColumnId)
                mutableState.value = mutableState.value.copy(dealsByColumn = updated)
            } else {
                // A target column that is not loaded cannot be filled locally.
                scheduleReload()
            }
        } else {
            scheduleReload()
        }
    }
}
