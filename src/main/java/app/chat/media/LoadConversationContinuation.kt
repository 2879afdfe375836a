package app.chat.media

import app.albetro.feature.chat.AberturaDaConversa
import kotlinx.coroutines.Deferred

internal suspend fun PageViewModel.loadConversationContinuation(
  abertura: Deferred<AberturaDaConversa?>,
  expectedRequest: Int,
  chatId: Int,
) {
  val conversa = abertura.await()
  val approvals = conversa?.approvals
  // A null opening and one without approvals both fall back to polling.
  if (approvals == null) {
    // Abertura sem aprovações: cai no poll comum.
    requestPage()
    return
  }
  // Só aplica se o usuário ainda está na mesma conversa, para não atropelar
  // o estado de outra conversa aberta durante a espera.
  if (expectedRequest == requestCount && pageIndex == chatId) {
    _state.value = _state.value.copy(approvals = approvals)
  }
}
