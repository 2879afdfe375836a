/*
 * Runs three chat actions against the server for a ChatViewModel, always replacing its stateHolder
 * value by copy. Sending a location and sending a contact share one path: take a channel from the
 * view model's lastError, set an error text when none fits, skip while a send is in flight, then
 * call the API in viewModelScope and either signal a refresh or report failure. Toggling a
 * reaction edits the message list at once and rolls back only that message if the server call
 * fails.
 */
package app.chat.media

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.chat.MessageReaction
import kotlinx.coroutines.launch

/**
 * Action lambdas of [ChatViewModel]: sharing a location or a contact and
 * toggling the agent's reaction on a message.
 */
internal class ChatActionHandler(private val viewModel: ChatViewModel) {

    fun handleSendLocation(latitude: Double, longitude: Double) {
        // Checked before the isSending guard, so an unusable channel shows its error even while
        // another send is running.
        val channel = whatsAppChannelOrNull()
        if (channel == null) {
            viewModel.stateHolder.value = viewModel.stateHolder.value.copy(
                error = whatsAppOnlyMessage("Localização"),
            )
            return
        }
        // A second tap during a send is dropped without any message.
        if (viewModel.stateHolder.value.isSending) return
        viewModel.viewModelScope.launch {
            viewModel.stateHolder.value = viewModel.stateHolder.value.copy(isSending = true)
            val ok = runCatching {
                ApiClient.chat.sendLocation(viewModel.conversationId, channel, latitude, longitude)
            }.isSuccess
            // Cleared before branching, so the flag drops on success and on failure alike.
            viewModel.stateHolder.value = viewModel.stateHolder.value.copy(isSending = false)
            if (ok) {
                // Success adds nothing to the local list; the view model is asked to refresh
                // instead.
                viewModel.forceRefreshForScroll.tryEmit(Unit)
            } else {
                viewModel.stateHolder.value = viewModel.stateHolder.value.copy(
                    error = "Não foi possível enviar a localização",
                )
            }
        }
    }

    fun handleSendContact(name: String, phone: String) {
        val channel = whatsAppChannelOrNull()
        if (channel == null) {
            viewModel.stateHolder.value = viewModel.stateHolder.value.copy(
                error = whatsAppOnlyMessage("Contato"),
            )
            return
        }
        if (viewModel.stateHolder.value.isSending) return
        viewModel.viewModelScope.launch {
            viewModel.stateHolder.value = viewModel.stateHolder.value.copy(isSending = true)
            val ok = runCatching {
                ApiClient.chat.sendContact(viewModel.conversationId, channel, name, phone)
            }.isSuccess
            viewModel.stateHolder.value = viewModel.stateHolder.value.copy(isSending = false)
            if (ok) {
                viewModel.forceRefreshForScroll.tryEmit(Unit)
            } else {
                viewModel.stateHolder.value = viewModel.stateHolder.value.copy(
                    error = "Não foi possível enviar o contato",
                )
            }
        }
    }

    fun handleToggleReaction(messageId: Long, emoji: String) {
        // Captured before the optimistic edit. It is null when the message isn't loaded or has no
        // reactions, and that null is what gets restored on failure.
        val previous = viewModel.stateHolder.value.messages.firstOrNull { it.id == messageId }
        val previousReactions = previous?.reactions
        viewModel.stateHolder.value = viewModel.stateHolder.value.copy(
            messages = viewModel.stateHolder.value.messages.map { message ->
                if (message.id != messageId) return@map message
                val current = message.reactions.orEmpty()
                val existing = current.firstOrNull { it.userId == "crm_agent" }
                val others = current.filterNot { it.userId == "crm_agent" }
                // The agent keeps at most one reaction. The same emoji removes it, and another
                // emoji replaces it at the end of the list. For example, [A by u1, 👍 by crm_agent]
                // toggled with 👍 gives [A by u1], and toggled with ❤️ gives [A by u1, ❤️ by
                // crm_agent].
                val next = if (existing?.emoji == emoji) {
                    others
                } else {
                    others + MessageReaction(emoji = emoji, userId = "crm_agent")
                }
                message.copy(reactions = next)
            },
        )
        viewModel.viewModelScope.launch {
            runCatching {
                // The same call is made whether the local edit added or removed the reaction.
                ApiClient.chat.reactToMessage(viewModel.conversationId, messageId, emoji)
            }.onFailure {
                viewModel.stateHolder.value = viewModel.stateHolder.value.copy(
                    messages = viewModel.stateHolder.value.messages.map { message ->
                        if (message.id == messageId) {
                            // Restores the reaction list of this one message; other messages keep
                            // whatever changed meanwhile.
                            message.copy(reactions = previousReactions)
                        } else {
                            message
                        }
                    },
                    error = PorQueFalhou.descrever(it, "reagir à mensagem"),
                )
            }
        }
    }

    /** Channel of the conversation, or null when it can't carry WhatsApp-only content. */
    private fun whatsAppChannelOrNull(): String? =
        viewModel.lastError?.takeUnless { it.isBlank() || isIMessageOrSmsChannel(it) }

    /**
     * When isIMessageOrSmsChannel rejects lastError, the text names the given subject. Otherwise a
     * fixed text covering both location and contact is used, whichever subject was passed.
     */
    private fun whatsAppOnlyMessage(subject: String): String =
        if (!isIMessageOrSmsChannel(viewModel.lastError)) {
            "$subject só em conversa de WhatsApp"
        } else {
            "Localização e contato só saem pelo WhatsApp — esta conversa é por iMessage ou SMS."
        }
}
