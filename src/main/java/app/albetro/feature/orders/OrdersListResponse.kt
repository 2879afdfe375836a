/*
 * Holds a flat order list, its total count, a syncing flag and an image map, all defaulted.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OrdersListResponse(
    public val orders: List<OrderListItem> = emptyList(),
    public val total: Int = 0,
    public val syncing: Boolean? = null,
    public val images: Map<String, String> = emptyMap(),
)
