package navigation

import kotlinx.coroutines.flow.MutableStateFlow

/** Pedidos de navegação vindos de fora da casca (deep-links); a casca os abre e limpa. */
object AppNavigator {
    /** Rota a abrir, como `/ecommerce/pedidos?aba=2`. */
    val pendingRoute = MutableStateFlow<String?>(null)

    /** Chat a abrir. */
    val pendingChat = MutableStateFlow<ChatRequest?>(null)

    data class ChatRequest(val chatId: Long, val title: String, val channel: String?, val contactId: Long?, val messageId: Long?)

    fun openChat(chatId: Long, title: String, channel: String?, contactId: Long?, messageId: Long?) {
        pendingChat.value = ChatRequest(chatId, title, channel, contactId, messageId)
    }
}
