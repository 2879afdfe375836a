package app.chat.media

import app.albetro.feature.chat.ServerMessage

/**
 * Diz se a mensagem foi enviada por nós pelo WhatsApp e já tem id remoto.
 *
 * @param channel o canal que a sala diz usar; vale quando a mensagem não traz o seu.
 */
internal object WhatsAppChannels {
    /**
     * The message's own non-blank channel wins over the room's. The match ignores case and
     * surrounding spaces, so " WhatsApp " counts.
     */
    fun isWhatsAppMessage(message: ServerMessage, channel: String?): Boolean =
        message.isSent && message.remoteMessageId?.isNotBlank() == true &&
                (message.channelType?.takeIf(String::isNotBlank) ?: channel)
                    ?.trim()?.lowercase() in whatsAppChannels

    val whatsAppChannels = setOf("whatsapp_web", "whatsapp")
}
