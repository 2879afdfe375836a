/*
 * Holds a list of supplier receipts and an optional total.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginatedSupplierReceipts(
    val data: List<SupplierReceipt> = emptyList(),
    val total: Int? = null
)
