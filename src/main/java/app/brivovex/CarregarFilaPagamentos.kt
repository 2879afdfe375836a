package app.brivovex

import app.albetro.core.net.PorQueFalhou
import retrofit2.HttpException as ErroHttp

 /**
  * This replaces the list from the first page. Items and cursor change only on success, so a
  * failure keeps the previous items on screen.
  */
 internal suspend fun carregarFilaPagamentos(viewModel: PayerSearchViewModel) {
    // Old errors are cleared first so a stale message is not shown during loading.
    viewModel._state.value = viewModel._state.value.copy(loading = true, error = null, nextPageError = null)
    runCatching { viewModel.fetchPayers(filtro = null) }
        .onSuccess { fila ->
            viewModel._state.value = viewModel._state.value.copy(
                loading = false,
                items = fila.documents,
                nextCursor = fila.nextCursor,
                total = fila.total,
                exactTotal = fila.totalExato,
                noPermission = false,
            )
        }
        .onFailure { e ->
            viewModel._state.value = viewModel._state.value.copy(
                loading = false,
                error = PorQueFalhou.descrever(e, "carregar a fila de pagamentos"),
                noPermission = (e as? ErroHttp)?.code() == 403,
            )
        }
}
