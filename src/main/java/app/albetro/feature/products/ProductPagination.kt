/*
 * Holds four optional integer paging values, each defaulting to null when not given.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class ProductPagination(
    val page: Int? = null,
    val limit: Int? = null,
    val total: Int? = null,
    val pages: Int? = null,
)
