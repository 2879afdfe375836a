package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

/**
 * Body do pedido para apagar uma mensagem: `forEveryone` diz se apaga para todos;
 * `remoteJid` e `whatsappMessageId` identificam a mensagem.
 */
@JsonClass(generateAdapter = true)
data class ApagarMensagemBody(
    val forEveryone: Boolean,
    val remoteJid: String? = null,
    val whatsappMessageId: String? = null,
)
