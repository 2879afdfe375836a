package app.chat.media

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * Rola a lista de mensagens.
 *
 * Na primeira passada vai para a mensagem de abertura (ou a primeira não
 * lida), ou para o último item se não houver uma. Depois só desce ao último
 * item quando a busca mudou ou a contagem de mensagens cresceu, e a lista
 * está perto do fim ou [atBottom] pede.
 */
class MessageScrollSync(
  private val limit: Int,
  private val searchText: String,
  private val controller: LazyListState,
  private val scrollPending: MutableState<Boolean>,
  private val chatState: MutableState<ChatUiState>,
  private val pendingSearch: MutableState<String?>,
  private val messages: MutableState<ApprovalsUiState>,
  private val messageCount: MutableState<Int>,
  private val atBottom: MutableState<Boolean>
) {
  suspend fun run() {
    // With limit 0 there is no item to scroll to, and limit - 1 would be -1.
    if (limit == 0) return
    val contattoMutou = scrollPending.value
    // Before the first pass, wait for loading to end so the target message is in the list.
    if (!contattoMutou && chatState.value.isLoading) return
    val nfNovaBusca = pendingSearch.value != null && searchText != pendingSearch.value
    val mensagemNova = messages.value.approvals.size > messageCount.value
    val ultimoVisibile = controller.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    // Near the bottom means within three of the end: with limit 20, a last visible index of 17
    // counts.
    val nearBottome = ultimoVisibile >= limit - 3

    if (scrollPending.value) {
      if ((nfNovaBusca || mensagemNova) && (nearBottome || atBottom.value)) {
        controller.scrollToItem(limit - 1)
        // atBottom is a one-shot request, cleared once it has been used.
        atBottom.value = false
      }
    } else {
      // Com o carregamento de antigas em curso, há um item a mais no topo.
      val prepend = if (chatState.value.isLoadingOlder) 1 else 0
      val unread = chatState.value.openAtMessageId.takeIf { it > 0 }
        ?: chatState.value.divisor?.firstUnreadId
      val targetIndex = unread?.let { id ->
        chatState.value.messages.indexOfFirst { it.id == id }.takeIf { it >= 0 }
      }?.plus(prepend)
      // Sem mensagem-alvo na lista, vai para o último item.
      val target = (targetIndex ?: (limit - 1))
      controller.scrollToItem(target)
      // Marks the first pass done; later runs take the branch above.
      scrollPending.value = true
    }

    // Stored so the next run reacts only to a changed search or a grown count.
    pendingSearch.value = searchText
    messageCount.value = messages.value.approvals.size
  }
}
