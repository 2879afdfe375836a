package app.chat.media

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class SelectMessageById(
  private val controller: LazyListState,
  private val owner: ChatViewModel,
  private val messagesState: MutableState<ChatUiState>,
  private val selectedId: MutableState<Long?>
) {
  suspend fun run() {
    val jump = messagesState.value.salto ?: return
    // Só rola e seleciona se a mensagem do salto está na lista; o salto é limpo de qualquer forma.
    val index = messagesState.value.messages.indexOfFirst { it.id == jump.messageId }
    if (index >= 0) {
      // An extra item sits at the top while older messages load, shifting the index by one.
      val item = index + if (messagesState.value.isLoadingOlder) 1 else 0
      controller.animateScrollToItem(item)
      selectedId.value = jump.messageId
    }
    // Clearing jump stops later runs from repeating this scroll.
    owner.stateHolder.value = owner.stateHolder.value.copy(salto = null)
  }
}
