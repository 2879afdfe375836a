/*
 * Both fields lack defaults, so both must be supplied on construction.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDaPecaNoProduto(
    val imageUrl: String,
    val ecommerceProductIds: List<Long>,
)
