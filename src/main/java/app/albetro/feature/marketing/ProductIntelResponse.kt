/*
 * Holds an optional list of rows that defaults to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductIntelResponse(val rows: List<ProductIntelRow>? = null)
