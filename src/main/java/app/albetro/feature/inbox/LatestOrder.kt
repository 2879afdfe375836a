/*
 * Holds an order's number, total and status as optional strings that default to null.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestOrder(
    val orderNumber: String? = null,
    val orderTotal: String? = null,
    val orderStatus: String? = null,
)
