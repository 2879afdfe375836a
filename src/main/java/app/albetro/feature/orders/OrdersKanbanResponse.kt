/*
 * Wraps kanban columns keyed by string, a nullable syncing flag and a string-to-string image map.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OrdersKanbanResponse(
    public val `data`: Map<String, OrdersKanbanColumn> = emptyMap(),
    public val syncing: Boolean? = null,
    public val images: Map<String, String> = emptyMap(),
)
