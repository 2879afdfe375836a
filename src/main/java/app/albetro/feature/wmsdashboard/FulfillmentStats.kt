/*
 * Holds six optional fulfillment counts, each null unless supplied, for JSON mapping through
 * Moshi.
 */
package app.albetro.feature.wmsdashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentStats(
    val pending: Int? = null,
    val picking: Int? = null,
    val packing: Int? = null,
    val shipped: Int? = null,
    val overdue: Int? = null,
    val todayShipped: Int? = null,
)
