/*
 * Deletes a chat message through chatApi and then updates the state in one of three ways. On plain
 * success the message is removed from the list. An "APROVACAO_PEDIDA" reply keeps the message and
 * shows a notice in error. A failure shows a description that depends on which delete mode was
 * requested.
 */
package app.chat.media

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.ApagarMensagemBody
import app.albetro.feature.chat.ServerMessage

suspend fun ChatViewModel.deleteMessageContinuation(
  message: ServerMessage,
  sendToWhatsapp: Boolean,
  channel: String?,
) {
  runCatching {
    // Deletion for everyone needs both the caller's request and the channel check. Otherwise the
    // reason and remoteMessageId are sent as null.
    val forEveryone = sendToWhatsapp && WhatsAppChannels.canDeleteForEveryone(message, channel)
    chatApi.deleteMessage(
      messageId = message.id,
      body = ApagarMensagemBody(
        sendToWhatsapp = forEveryone,
        reason = deleteReason?.takeIf { forEveryone && it.isNotBlank() },
        remoteMessageId = message.remoteMessageId?.takeIf { forEveryone },
      ),
      confirmExecute = "1",
    )
  }.onSuccess { ret ->
    val aviso = if (ret.code == "APROVACAO_PEDIDA") {
      ret.mensagem?.trim()?.takeIf { it.isNotEmpty() }
        ?: "Pedido enviado para aprovação — a mensagem segue aqui até um superior decidir."
    } else {
      null
    }
    // While approval is pending, the message stays in the list.
    if (aviso != null) {
      _state.value = _state.value.copy(error = aviso)
    } else {
      _state.value = _state.value.copy(
        messages = _state.value.messages.filter { it.id != message.id },
      )
    }
  }.onFailure { e ->
    _state.value = _state.value.copy(
      error = PorQueFalhou.descrever(
        e,
        if (sendToWhatsapp) "apagar a mensagem para todos" else "apagar a mensagem do CRM",
      ),
    )
  }
}
