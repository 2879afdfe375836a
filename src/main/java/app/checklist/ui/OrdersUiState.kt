package app.checklist.ui

import app.albetro.feature.orders.EcommerceStore
import app.albetro.feature.orders.OrderDetailData
import app.albetro.feature.orders.OrderItem
import app.albetro.feature.orders.OrderListItem

/**
 * Immutable screen state, so each update replaces the whole value with a copy.
 */
data class OrdersUiState(
    val stores: List<EcommerceStore> = emptyList(),
    val platform: String? = null,
    val orders: List<OrderListItem> = emptyList(),
    val query: String = "",
    val statusFilter: StatusFilter = StatusFilter.ALL,
    val rangeFilter: PeriodFilter = PeriodFilter.LAST_30,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val page: Int = 0,
    val hasMore: Boolean = true,
    val syncing: Boolean = false,
    val error: String? = null,
    val loadMoreError: String? = null,
    val viewMode: BoardViewMode = BoardViewMode.List,
    val visibleFields: Set<ItemField> = ItemField.defaultFields,
    val expandedOrderIds: Set<Long> = emptySet(),
    val expandingOrderIds: Set<Long> = emptySet(),
    val expandedOrderItems: Map<Long, List<OrderItem>?> = emptyMap(),
    val expandedOrderItemsFailures: Map<Long, String> = emptyMap(),
    val imagensPorSku: Map<String, String> = emptyMap(),
    val kanbanColumns: Map<String, List<OrderListItem>> = emptyMap(),
    val kanbanStages: List<String> = emptyList(),
    val kanbanHasMore: Map<String, Boolean> = emptyMap(),
    val kanbanStageLoadingMore: Set<String> = emptySet(),
    val isLoadingKanban: Boolean = false,
    val kanbanError: String? = null,
    val kanbanStageFailures: Map<String, String> = emptyMap(),
    val kanbanOrder: List<String> = emptyList(),
    val selectedOrder: OrderListItem? = null,
    val detail: OrderDetailData? = null,
    val isDetailLoading: Boolean = false,
    val detailError: String? = null,
    val checklistOpen: Boolean = false,
    val checklistWithCamera: Boolean = true,
    val message: String? = null,
    val invoicingRequiresChecklist: String? = null,
    // Set by OrdersViewModel: the order edit, the item images and the selected order's actions.
    val editing: Boolean = false,
    val savingEdit: Boolean = false,
    val loadingImageIds: Set<Long> = emptySet(),
    val imageErrors: Map<Long, String> = emptyMap(),
    val actionError: String? = null,
) {
    /** Stages not in the custom order come first, followed by the custom-ordered stages that still have a column. */
    val effectiveKanbanOrder: List<String>
        get() =
            if (kanbanOrder.isEmpty()) {
                kanbanStages
            } else {
                // Membership is checked against kanbanColumns, not kanbanStages, so a custom entry
                // whose column is missing is dropped.
                val ordered = kanbanOrder.filter { it in kanbanColumns }
                // These keep their relative kanbanStages sequence.
                val remaining = kanbanStages.filter { it !in kanbanOrder }
                // With kanbanStages [A,B,C,D], kanbanOrder [C,X,A] and columns A to D,
                // ordered is [C,A], remaining is [B,D], and the result is [B,D,C,A].
                remaining + ordered
            }
}
