package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/**
 * Resposta ao pedido de apagar uma mensagem: `success`, um `code` e uma `mensagem`
 * descritiva.
 */
@JsonClass(generateAdapter = true)
data class ApagarMensagemResponse(
    val success: Boolean? = null,
    val code: String? = null,
    val mensagem: String? = null,
)
