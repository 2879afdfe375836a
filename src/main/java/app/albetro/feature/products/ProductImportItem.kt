/*
 * Holds one product read from an import payload: only name is required, and every other field
 * defaults to null when the JSON omits it.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductImportItem(
    val name: String,
    val sku: String? = null,
    val gtin: String? = null,
    val price: Int? = null,
    val promotionalPrice: Int? = null,
    val stockQuantity: Double? = null,
    val category: String? = null,
    val brand: String? = null,
    val unit: String? = null,
    val ncm: String? = null,
    val weight: Double? = null,
    val description: String? = null
)
