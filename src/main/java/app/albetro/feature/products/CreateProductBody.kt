package app.albetro.feature.products

import com.squareup.moshi.JsonClass

/**
 * Request body for creating a product; only [name] is required.
 */
@JsonClass(generateAdapter = true)
data class CreateProductBody(
    val name: String,
    val sku: String? = null,
    val price: Int? = null,
    val stockQuantity: Double? = null,
    val category: String? = null,
    val brand: String? = null,
    val isActive: Boolean = true,
    val description: String? = null,
    val gtin: String? = null,
    val weight: Double? = null,
    val height: Double? = null,
    val width: Double? = null,
    val length: Double? = null,
    val imageUrl: String? = null,
    val parentId: Int? = null,
    val variantOptions: Map<String, String>? = null,
)
