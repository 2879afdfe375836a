/*
 * Counts from a product import with per-item details; each field defaults to zero or empty when
 * absent.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductImportResponse(
    val total: Int = 0,
    val imported: Int = 0,
    val duplicates: Int = 0,
    val errors: Int = 0,
    val details: List<ProductImportDetail> = emptyList()
)
