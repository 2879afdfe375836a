/*
 * Item record exchanged as JSON; only id is required, qtyReceived defaults to 0.0 and every other
 * field to null.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceivingDetailItem(
    val id: Int,
    val sku: String? = null,
    val description: String? = null,
    val qtyOrdered: Double? = null,
    val qtyInvoiced: Double? = null,
    val qtyReceived: Double = 0.0,
    val qtyVerified: Double? = null,
    val unitCost: Double? = null,
    val totalCost: Double? = null,
)
