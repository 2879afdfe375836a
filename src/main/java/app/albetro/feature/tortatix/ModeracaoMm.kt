/*
 * Holds one page of products plus an optional next cursor and state.
 */
package app.albetro.feature.tortatix

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModeracaoMm(
    val products: List<ProdutoMm> = emptyList(),
    val nextCursor: String? = null,
    val state: String? = null,
)
