/*
 * Holds fifteen optional integer figures about products, each null unless supplied; the annotation
 * makes Moshi generate the JSON adapter used to read and write it.
 */
package app.albetro.feature.inventory

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsStats(
    val total: Int? = null,
    val outOfStock: Int? = null,
    val noImage: Int? = null,
    val avgPrice: Int? = null,
    val products: Int? = null,
    val services: Int? = null,
    val noDescription: Int? = null,
    val noGtin: Int? = null,
    val noNcm: Int? = null,
    val noWeight: Int? = null,
    val noBrand: Int? = null,
    val lowStock: Int? = null,
    val active: Int? = null,
    val uniqueProducts: Int? = null,
    val unlinked: Int? = null,
)
