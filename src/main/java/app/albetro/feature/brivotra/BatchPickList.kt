/*
 * A batch's pick list read from JSON: batchId is required, the counts default to null or zero, and
 * pickList defaults to an empty list.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatchPickList(
    val batchId: Long,
    val batchNumber: String? = null,
    val totalOrders: Int? = null,
    val totalSkus: Int = 0,
    val totalItems: Double = 0.0,
    val pickList: List<PickListItem> = emptyList()
)
