/*
 * Loads the first page of the payer queue into the view model's state. It sets the loading flag,
 * fetches with a null cursor, then writes either the page or a described error.
 */
package app.brivovex

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.FilaDePagamentos
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException as ErroHttp

 internal suspend fun carregarFilaPagamentos(viewModel: PayerSearchViewModel) {
    // Clears both error fields before the fetch, so a message left by an earlier attempt does not
    // show while this load runs.
    viewModel.state.value = viewModel.state.value.copy(carregando = true, erro = null, erroDaPaginaSeguinte = null)
    // Both branches set carregando back to false. On success, itens is replaced rather than
    // appended, because this is the first page. On failure, itens is left as it was, and
    // semPermissao is true only for an HTTP 403.
    runCatching { fetchPayers(viewModel, null) }
        .onSuccess { fila ->
            viewModel.state.value = viewModel.state.value.copy(
                carregando = false,
                itens = fila.documents,
                nextCursor = fila.nextCursor,
                total = fila.total,
                totalExato = fila.totalExato,
                semPermissao = false,
            )
        }
        .onFailure { e ->
            viewModel.state.value = viewModel.state.value.copy(
                carregando = false,
                erro = PorQueFalhou.descrever(e, "carregar a fila de pagamentos"),
                semPermissao = (e as? ErroHttp)?.code() == 403,
            )
        }
}

/** A page of the queue from [cursor] (null for the first), as [PayerSearchViewModel.fetchQueue] asks for it. */
internal suspend fun fetchPayers(viewModel: PayerSearchViewModel, cursor: String?): FilaDePagamentos =
    suspendCoroutineUninterceptedOrReturn { PayerSearchViewModel.fetchQueue(viewModel, cursor, it) }
