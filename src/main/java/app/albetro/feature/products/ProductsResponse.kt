/*
 * Holds a product list plus optional totalCount, hasMore and pagination values, with descartados
 * defaulting to 0.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
    generator = "boom:tolerante",
)
data class ProductsResponse(
    val data: List<BoomProduct> = emptyList(),
    val totalCount: Int? = null,
    val hasMore: Boolean? = null,
    val pagination: ProductPagination? = null,
    val descartados: Int = 0,
)
