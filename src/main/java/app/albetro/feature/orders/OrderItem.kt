/*
 * One optional order line item for Moshi to read and write as JSON; every field defaults to null,
 * and itemId uses the JSON key item_id.
 */
package app.albetro.feature.orders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderItem(
    val name: String? = null,
    val description: String? = null,
    val sku: String? = null,
    val quantity: Double? = null,
    val unitPrice: Double? = null,
    val imageUrl: String? = null,
    @Json(name = "item_id") val itemId: String? = null,
)
