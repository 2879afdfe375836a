/*
 * Moshi-serialized request with a required flag and file list, plus two optional strings that
 * default to null.
 */
package app.albetro.core.media

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PedidoDoLoteDeEnvios(
    val direto: Boolean,
    val arquivos: List<ArquivoDoLoteDeEnvios>,
    val contextType: String? = null,
    val contextId: String? = null,
)
