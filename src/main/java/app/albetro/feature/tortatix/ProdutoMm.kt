/*
 * One product record. The id and title are non-null with defaults, while sku, brand, price,
 * inventoryQuantity and imageUrl are optional.
 */
package app.albetro.feature.tortatix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProdutoMm(
    val externalProductId: String = "",
    val title: String = "",
    val sku: String? = null,
    val brand: String? = null,
    val price: Double? = null,
    val inventoryQuantity: Double? = null,
    val imageUrl: String? = null,
)
