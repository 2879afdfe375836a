/*
 * Holds one kanban column's orders and a nullable more-pages flag.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OrdersKanbanColumn(
    public val orders: List<OrderListItem> = emptyList(),
    public val hasMore: Boolean? = null,
)
