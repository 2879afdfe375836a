/*
 * Holds the fields of one response, read and written by RespostaDoAcabouJsonAdapter; the last four
 * default to null when JSON omits them.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDoAcabou(
    val productId: Long,
    val desfecho: String,
    val mensagem: String,
    val rotulo: String? = null,
    val requisicaoDeCompraId: Long? = null,
    val quantidade: Double? = null,
    val podeDesfazer: Boolean? = null,
)
