package app.brivovex

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

/** Pede a próxima página de pagamentos a partir de [cursor] e junta à lista o que ainda não está nela.
 *  Em falha, grava o erro sem zerar a lista já mostrada. */
internal suspend fun CoroutineScope.loadMorePayments(viewModel: PayerSearchViewModel, cursor: String) {
    runCatching { fetchPayers(viewModel, cursor) }
        .onSuccess { page ->
            val current = viewModel.state.value.itens.orEmpty()
            // Ids already in the list. A page item whose doc.id is here is dropped, so an
            // overlapping page adds nothing twice. Duplicates inside the page itself are kept.
            val known = current.mapTo(HashSet()) { it.doc.id }
            val fresh = page.documents.filterNot { it.doc.id in known }
            // New items go after the current ones. carregandoMais is cleared on
            // success and on failure.
            viewModel.state.value = viewModel.state.value.copy(
                itens = current + fresh,
                nextCursor = page.nextCursor,
                carregandoMais = false,
            )
        }
        .onFailure { err -> viewModel.state.value = viewModel.state.value.copy(carregandoMais = false, erroDaPaginaSeguinte = PorQueFalhou.descrever(err, "carregar mais pagamentos")) }
}
