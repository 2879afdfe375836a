/*
 * Holds an image URL, product ids, a day count and a preview flag defaulting to true.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDaPrevia(
    val imageUrl: String,
    val ecommerceProductIds: List<Long>,
    val sinceDays: Int,
    val preview: Boolean = true,
)
