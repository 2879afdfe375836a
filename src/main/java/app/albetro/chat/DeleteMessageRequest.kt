/*
 * Asks the server to delete one message and reflects the reply in the screen state. Remote
 * deletion is requested only when it is for everyone and the policy allows it. An approval-pending
 * reply keeps the message listed with a notice, any other success drops it locally, and a failure
 * becomes a described error.
 */
package app.albetro.chat

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.ApagarMensagemBody
import app.albetro.feature.chat.ServerMessage

internal suspend fun ChatMessageViewModel.requestDeletion(
  message: ServerMessage,
  forEveryone: Boolean,
  ownerId: String,
) {
  runCatching {
    // The policy is only checked when forEveryone is true. When this is false, the business id and
    // remote message id below are sent as null.
    val deleteRemotely = forEveryone && WhatsAppMessageDeletionPolicy.shouldDeleteRemotely(message, ownerId)
    chatApi.deleteMessage(
      messageId = message.id,
      body =
        ApagarMensagemBody(
          deleteRemotely,
          businessId?.takeIf { deleteRemotely && it.isNotBlank() },
          message.remoteMessageId?.takeIf { deleteRemotely },
        ),
      idempotencyKey = "1",
    )
  }.onSuccess { response ->
    val pending =
      when (response.code) {
        "APROVACAO_PEDIDA" ->
          MessageDeletionAudit.ApprovalPending(
            response.mensagem?.trim()?.ifEmpty { "Pedido enviado para aprovação — a mensagem segue aqui até um superior decidir." }
              ?: "Pedido enviado para aprovação — a mensagem segue aqui até um superior decidir.",
          )
        else -> MessageDeletionAudit.NoApproval
      }
    uiState.value =
      if (pending is MessageDeletionAudit.ApprovalPending) {
        uiState.value.copy(actionMessage = pending.message)
      } else {
        uiState.value.copy(
          messages = uiState.value.messages.filterNot { it.id == message.id },
        )
      }
  }.onFailure { error ->
    uiState.value =
      uiState.value.copy(
        actionMessage =
          PorQueFalhou.descrever(
            error,
            if (forEveryone) "apagar a mensagem para todos" else "apagar a mensagem do CRM",
          ),
      )
  }
}
