/*
 * Asks the server to open a conversation from the trimmed message text. The result goes into the
 * given states, and onChatOpened runs only when an id comes back.
 */
package app.albetro.feature.newentity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.StartChatConversation(
    loadingState: MutableState<Boolean>,
    errorMessageState: MutableState<String?>,
    chatResultState: MutableState<Int?>,
    messageState: State<String>,
    onChatOpened: (Int) -> Unit,
) {
    loadingState.value = true
    errorMessageState.value = null
    chatResultState.value = null

    runCatching {
        // A successful response without a chat id counts as an error, handled below.
        ApiClient.newEntity.composeChat(ComposeChatBody(messageState.value.trim())).chat?.id
    }.onSuccess { chatId ->
        loadingState.value = false
        if (chatId != null) {
            chatResultState.value = chatId.toInt()
            onChatOpened(chatId.toInt())
        } else {
            errorMessageState.value =
                "Não foi possível iniciar a conversa: o servidor não devolveu a conversa."
        }
    }.onFailure { e ->
        loadingState.value = false
        // Cancellation is rethrown once loading is reset, so no error message is shown for it.
        if (e is CancellationException) throw e
        errorMessageState.value = PorQueFalhou.descrever(e, "iniciar a conversa")
    }
}
