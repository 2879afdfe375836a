package app.chat.media

import app.albetro.feature.chat.ServerMessage

/** Diz se a mensagem vai a um cliente pelo WhatsApp, o canal em que o envio passa pela revisão da IA. */
object ClientContentReview {
    fun isWhatsAppMessage(message: ServerMessage, clientName: String): Boolean =
        clientName.isNotBlank() && message.channelType?.startsWith("whatsapp") == true
}
