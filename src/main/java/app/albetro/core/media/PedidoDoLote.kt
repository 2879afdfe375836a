/*
 * Moshi-serialized value holding a required list of strings under keys.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDoLote(
    val keys: List<String>,
)
