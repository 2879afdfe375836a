/*
 * One batch read from JSON: id is required, the other fields default to null, and shipments
 * defaults to an empty list.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchDetailResponse(
    val id: Long,
    val batchNumber: String? = null,
    val status: String? = null,
    val totalOrders: Int? = null,
    val createdAt: String? = null,
    val shipments: List<Shipment> = emptyList()
)
