/*
 * Both fields default to null, so virouPedido is false when code is absent; the match is
 * case-sensitive.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LixeiraDaConversaResponse(
    val code: String? = null,
    val mensagem: String? = null,
) {
    /** true quando code = "APROVACAO_PEDIDA". */
    val virouPedido: Boolean
        get() = code == "APROVACAO_PEDIDA"
}
