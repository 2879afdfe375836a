/*
 * Loads the payment queue through carregarFila(null) and writes the outcome into the view model's
 * filterState. Before the call it sets fimDaLista and clears error and emptyHint. On success it
 * stores the documents, cursor and totals and clears isForbidden. On failure it stores a described
 * error. Both paths end with fimDaLista false.
 */
package app.albetro.finance

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.FilaDePagamentos
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException as n_2

class CarregarFilaPagamentosCoroutine(val viewModel: FinanceViewModel3) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.filterState.value = viewModel.filterState.value.copy(fimDaLista = true, error = null, emptyHint = null)
    val carregado = runCatching<FilaDePagamentos> { viewModel.carregarFila(null) }
    val erro = carregado.exceptionOrNull()
    if (erro == null) {
      val pagina = carregado.getOrThrow()
      viewModel.filterState.value = viewModel.filterState.value.copy(documents = pagina.documents, fimDaLista = false, isForbidden = false, nextCursor = pagina.nextCursor, total = pagina.total, totalExato = pagina.totalExato)
    }
    else {
      // isForbidden is true only for a retrofit HttpException with code 403; any other failure,
      // such as a timeout, sets it false.
      viewModel.filterState.value = viewModel.filterState.value.copy(fimDaLista = false, error = PorQueFalhou.descrever(erro, "carregar a fila de pagamentos"), isForbidden = ((erro is n_2) && (erro.code() == 403)))
    }
  }
}
