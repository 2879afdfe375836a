package app.chat.media

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.MessageReaction
import app.albetro.feature.chat.ReactionRequest

/** Envia a reação à API; se falhar, devolve à mensagem as reações anteriores e mostra o erro. */
class SendReaction(
  private val owner: ChatViewModel,
  private val messageId: Long,
  private val emoji: String,
  private val reactions: List<MessageReaction>
) {
  /**
   * Only a failure changes state; on success the message is left as it is.
   */
  suspend fun run() {
    runCatching { app.albetro.core.net.ApiClient.chat.reactToMessage(messageId, ReactionRequest(emoji)) }
      .onFailure { error ->
        val current = owner.stateHolder.value
        owner.stateHolder.value = current.copy(
          messages = current.messages.map { if (it.id == messageId) it.copy(reactions = reactions) else it },
          error = PorQueFalhou.descrever(error, "reagir à mensagem")
        )
      }
  }
}
