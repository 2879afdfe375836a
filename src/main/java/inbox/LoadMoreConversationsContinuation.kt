package inbox

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.promo.toChannelConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Carrega a próxima página de conversas a partir de [nextCursor]; a falha só apaga o spinner. */
internal suspend fun loadMoreConversationsContinuation(vm: InboxViewModel, query: ConversationListKey, nextCursor: String, currentCoroutineContext: CoroutineScope) {
    val cfg = query.view.toChannelConfig()
    val resultado = runCatching {
            // A blank search is sent as null, so no text filter is applied.
            ApiClient.inbox.fetchUnifiedConversations(cursor = nextCursor, search = query.search.takeIf { it.isNotBlank() }, unreadOnly = cfg.unreadOnly, channel = query.channelId, channelType = cfg.channelType, favoritesOnly = cfg.favoritesOnly, isHot = cfg.isHot, status = cfg.status)
        }
    // Stops here if the scope was cancelled while the request was in flight.
    currentCoroutineContext.ensureActive()
    // garante que o cursor é da busca ATUAL.
    if (query != vm.currentQuery() || query != vm.lastQuery) return
    // The stale-query check runs before this, so a failure for an old query leaves isLoadingMore
    // and the error untouched.
    val cursorVindo = resultado
        .getOrElse { error ->
            vm.stateFlow.value = vm.stateFlow.value.copy(isLoadingMore = false)
            vm.refreshRequests.tryEmit(ErrorMessage(message = PorQueFalhou.descrever(error, "carregar mais conversas")))
            return
        }
    val state = vm.stateFlow.value
    val existingIds = state.conversations.mapTo(mutableSetOf()) { it.id }
    // Items already listed are dropped, so an overlapping page adds no duplicates. New items are
    // placed after the existing ones.
    val newOnes = cursorVindo.items.filter { it.id !in existingIds }
    val merged =
            state.conversations + newOnes
    val newCursor = cursorVindo.nextCursor
    // sem hasMore na resposta, há mais enquanto vier cursor.
    vm.stateFlow.value = state.copy(conversations = merged, isLoadingMore = false, nextCursor = newCursor, hasMore = cursorVindo.hasMore ?: (newCursor != null))
}
