/*
 * Holds a product update whose fields are all nullable and default to null, so a JSON body may
 * carry any subset of them; UpdateProductBodyJsonAdapter converts it to and from JSON.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProductBody(
    val name: String? = null,
    val sku: String? = null,
    val gtin: String? = null,
    val category: String? = null,
    val brand: String? = null,
    val price: Int? = null,
    val promotionalPrice: Int? = null,
    val costPrice: Int? = null,
    val stockQuantity: Double? = null,
    val minStock: Double? = null,
    val description: String? = null,
    val ncm: String? = null,
    val weight: Double? = null,
    val unit: String? = null,
    val type: String? = null,
    val isActive: Boolean? = null,
    val tags: List<String>? = null,
    val variantOptionsSchema: Map<String, List<String>>? = null,
)
