package app.albetro.chat

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.albetro.finance.CarregaCapturasDeBoleto
import app.albetro.finance.DataViewModel
import kotlinx.coroutines.launch

// Quando habilitado, recolhe os itens das mensagens e dispara a carga das
// capturas se a lista mudou.
private class MessageListRefresher(
    private val enabled: Boolean,
    private val chatState: DataViewModel,
    private val messagesState: State<ChatState>,
) {
    suspend operator fun invoke() {
        if (!enabled) return
        val messages = messagesState.value
        // Nothing is collected unless payment is allowed and lastUpdated is positive.
        if (!chatState.stateFlow.value.podePagar || chatState.lastUpdated <= 0L) return
        // Itens distintos das mensagens, no máximo 100.
        val items = messages.messages.asSequence()
            .filter { it.status != "scheduled" }
            .map { it.mensagemText.imagemItems(isCode = true).asSequence() }
            .flatten()
            .distinct()
            .toList()
            .take(100)
        // Comparing with the stored list keeps an unchanged list from relaunching the load. The
        // list is stored before the launch, so a repeat call with the same items does nothing.
        if (items.isNotEmpty() && items != chatState.items) {
            chatState.items = items

            chatState.viewModelScope.launch {
                CarregaCapturasDeBoleto(chatState, items).invoke()
            }
        }
    }
}
