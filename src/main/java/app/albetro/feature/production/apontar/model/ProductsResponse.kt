/*
 * Wraps a product list under data, empty when the field is absent.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsResponse(
    val data: List<ProductLite> = emptyList(),
)
