package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

/** Mini-catalog of cart items. */
@JsonClass(generateAdapter = true)
data class CartCatalogResponse(
    val items: List<CartCatalogItem>? = null,
)
