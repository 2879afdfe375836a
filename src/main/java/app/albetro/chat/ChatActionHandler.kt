/*
 * Handles the attachment-menu actions (location and contact) and message reactions, launching each
 * send on the view model's coroutine scope. Location and contact first resolve the chat JID from
 * the view model's last query through requireSupported, which writes an error into state and
 * returns null when the query cannot be used. Both are also dropped while a call is starting. A
 * reaction toggle edits the message list in state at once, then sends.
 */
package app.albetro.chat

import androidx.lifecycle.viewModelScope
import app.albetro.feature.chat.MessageReaction
import kotlinx.coroutines.launch

/**
 * Ações do menu de anexos (localização, contato) e reações.
 * Localização e contato só saem em conversa de WhatsApp.
 */
internal class ChatActionHandler(
    private val viewModel: ChatHistoryViewModel,
) {
    fun shareLocation(latitude: Double, longitude: Double) {
        // A null JID means requireSupported has already put an error message into state, so
        // nothing is sent.
        val chatJid = requireSupported("Localização") ?: return
        // While a call is being started, the share is ignored without any error.
        if (viewModel.state.value.isStartingCall) return
        viewModel.viewModelScope.launch {
            sendLocation(
                viewModel = viewModel,
                chatJid = chatJid,
                latitude = latitude,
                longitude = longitude,
                accuracy = null,
            )
        }
    }

    fun shareContact(name: String, phone: String) {
        val chatJid = requireSupported("Contato") ?: return
        if (viewModel.state.value.isStartingCall) return
        viewModel.viewModelScope.launch {
            sendContactMessage(
                viewModel = viewModel,
                chatJid = chatJid,
                name = name,
                phone = phone,
            )
        }
    }

    /** Alterna localmente a reação do agente na mensagem e depois a envia. */
    fun toggleReaction(messageId: Long, emoji: String) {
        // Read before the local edit, so sendReaction receives the pre-toggle reactions. This is
        // null if no message has this id.
        val previous = viewModel.state.value.messages
            .firstOrNull { it.id == messageId }?.reactions
        val state = viewModel.state
        state.value = state.value.copy(messages = state.value.messages.map { msg ->
            if (msg.id != messageId) return@map msg
            val current = msg.reactions.orEmpty()
            val mine = current.firstOrNull { it.userId == "crm_agent" }
            val withoutMine = current.filterNot { it.userId == "crm_agent" }
            // The agent keeps at most one reaction. If the agent has "👍" and taps "👍", it is
            // removed. If the agent taps "❤" instead, "👍" is replaced by "❤".
            msg.copy(reactions = if (mine?.emoji == emoji) withoutMine
            else withoutMine + MessageReaction(emoji, "crm_agent"))
        })
        viewModel.viewModelScope.launch {
            sendReaction(viewModel, messageId, emoji, previous)
        }
    }

    /** JID da conversa se ela for de WhatsApp; senão grava o erro no estado e devolve null. */
    private fun requireSupported(feature: String): String? {
        val query = viewModel.lastQuery
        // A null or blank query, or one with an external URL scheme, yields no JID.
        val chatJid = if (query.isNullOrBlank() || UrlSchemes.hasExternalScheme(query)) null else query
        if (chatJid == null) {
            val state = viewModel.state
            // The error text depends on lastQuery. With an external scheme, the generic channel
            // message is used. Otherwise the message names the requested feature.
            state.value = state.value.copy(
                error = if (!UrlSchemes.hasExternalScheme(viewModel.lastQuery)) feature + " s\u00f3 em conversa de WhatsApp"
                else "Localiza\u00e7\u00e3o e contato s\u00f3 saem pelo WhatsApp \u2014 esta conversa \u00e9 pelo Instagram, iMessage ou SMS.",
            )
        }
        return chatJid
    }
}
