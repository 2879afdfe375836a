/*
 * Carries one non-null image URL string, serialized with a generated Moshi adapter.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDoExtrair(val imageUrl: String)
