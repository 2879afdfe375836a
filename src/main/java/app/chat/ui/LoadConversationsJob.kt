/*
 * Fetches the first page of conversations for one query key and writes it into the view model's
 * state, but only if that key still equals the view model's current query after the fetch. On
 * success the key becomes lastRequest and the list is replaced. On failure the existing list is
 * kept only when lastRequest matches this key; otherwise the list is cleared and lastRequest is
 * reset. An Erro event is emitted only when a non-empty list is kept, so an empty list shows the
 * error through state alone.
 */
package app.chat.ui

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inbox.ConversationsResponse
import app.albetro.ui4.PontoComposables
import app.albetro.ui4.channelPreset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Carrega a página inicial dos chats para a conexão selecionada. */
internal class LoadConversationsJob(
    private val request: ViewQueryKey,
    private val viewModel: InboxViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val preset = channelPreset(request.view)
        // A blank query such as "  " becomes null, so no text filter is sent.
        val query = request.query.takeIf(String::isNotBlank)
        // Any throwable, including a cancellation exception, is captured here instead of thrown.
        // The ensureActive check below stops a cancelled scope before it touches state.
        val result = runCatching<ConversationsResponse> {
            PontoComposables.fetchConversations(
                api = viewModel.api,
                unreadOnly = preset.onlyUnread,
                query = query,
                integrationId = request.channelId,
                channel = preset.channel,
                favorite = preset.favoritesOnly,
                urgent = preset.urgentOnly,
                completed = preset.completedOnly,
            )
        }
        scope.ensureActive()
        // Descarta o resultado se a consulta mudou enquanto a página era carregada.
        if (request != viewModel.currentQuery()) return
        // When the page gives no hasMore, it falls back to whether a next cursor exists. For
        // example, null with cursor "x" gives true, and null with no cursor gives false.
        result.fold(
            onSuccess = { page ->
                viewModel.lastRequest = request
                viewModel.state.value = viewModel.state.value.copy(
                    conversations = page.items,
                    isLoadingList = false,
                    nextCursor = page.nextCursor,
                    hasMore = page.hasMore ?: (page.nextCursor != null),
                    error = null,
                    hasLoadedList = true,
                )
            },
            onFailure = { erro ->
                val mensagem = PorQueFalhou.descrever(erro, "carregar as conversas")
                val lista = viewModel.state.value.conversations.takeIf { viewModel.lastRequest == request }
                    ?: emptyList()
                if (lista.isEmpty()) viewModel.lastRequest = null
                viewModel.state.value = viewModel.state.value.copy(
                    conversations = lista,
                    isLoadingList = false,
                    error = mensagem,
                    hasMore = lista.isNotEmpty() && viewModel.state.value.hasMore,
                    hasLoadedList = true,
                )
                if (lista.isNotEmpty()) viewModel.events.tryEmit(Erro(mensagem))
            },
        )
    }
}
