package app.checklist.ui

import app.albetro.feature.orders.OrderDetailData
import app.albetro.feature.orders.OrderListItem

/**
 * Immutable screen state, so each update replaces the whole value with a copy.
 */
data class OrdersUiState(
    val stores: List<Store> = emptyList(),
    val platform: String? = null,
    val orders: List<OrderListItem> = emptyList(),
    val query: String = "",
    val statusFilter: OrderStatusFilter = OrderStatusFilter.All,
    val rangeFilter: DateRangeFilter = DateRangeFilter.All,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val page: Int = 0,
    val hasMore: Boolean = true,
    val syncing: Boolean = false,
    val error: String? = null,
    val loadMoreError: String? = null,
    val viewMode: BoardViewMode = BoardViewMode.ListByStore,
    val visibleFields: Set<BoardField> = BoardField.defaultVisibleFields,
    val expandedOrderIds: Set<Long> = emptySet(),
    val expandingOrderIds: Set<Long> = emptySet(),
    val expandedOrderItems: Map<Long, List<OrderProduct>?> = emptyMap(),
    val expandedOrderItemsFailures: Map<Long, String> = emptyMap(),
    val imagensPorSku: Map<String, String> = emptyMap(),
    val kanbanColumns: Map<String, KanbanColumnData> = emptyMap(),
    val kanbanOrder: List<String> = emptyList(),
    val kanbanStageHasMore: Map<String, Boolean> = emptyMap(),
    val kanbanStageLoadingMore: Set<String> = emptySet(),
    val isLoadingKanban: Boolean = false,
    val erroDoKanban: String? = null,
    val kanbanStageFailures: Map<String, String> = emptyMap(),
    val customKanbanOrder: List<String> = emptyList(),
    val selectedOrder: OrderListItem? = null,
    val detail: OrderDetailData? = null,
    val isDetailLoading: Boolean = false,
    val detailError: String? = null,
    val checklistAberto: Boolean = false,
    val checklistComCamera: Boolean = true,
    val toast: String? = null,
    val faturamentoPedeChecklist: String? = null,
) {
    /** Stages not in the custom order come first, followed by the custom-ordered stages that still have a column. */
    val effectiveKanbanOrder: List<String>
        get() =
            if (customKanbanOrder.isEmpty()) {
                kanbanOrder
            } else {
                // Membership is checked against kanbanColumns, not kanbanOrder, so a custom entry
                // whose column is missing is dropped.
                val ordered = customKanbanOrder.filter { it in kanbanColumns }
                // These keep their relative kanbanOrder sequence.
                val remaining = kanbanOrder.filter { it !in customKanbanOrder }
                // With kanbanOrder [A,B,C,D], customKanbanOrder [C,X,A] and columns A to D,
                // ordered is [C,A], remaining is [B,D], and the result is [B,D,C,A].
                remaining + ordered
            }
}
