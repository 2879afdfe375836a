/*
 * Request body holding the list of products to import.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductImportBody(val items: List<ProductImportItem>)
