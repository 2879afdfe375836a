/*
 * Moshi-serialized value holding a required list of strings under etags.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDeConcluirEnvio(
    val etags: List<String>,
)
