/*
 * A batch record read from JSON: id is required and every other field defaults to null when its
 * key is absent.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentBatch(
    val id: Int,
    val batchNumber: String? = null,
    val status: String? = null,
    val totalOrders: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
