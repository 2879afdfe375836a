/*
 * Runs the supplied action, stores its result in repasses and only then calls refreshQueue. Any
 * Throwable instead lands in erroDaAcao, described with contexto, and leaves the queue
 * unrefreshed. acaoPendente is cleared on both paths.
 */
package app.albetro.finance

import app.albetro.promo.describeError
import kotlinx.coroutines.CoroutineScope

internal class CarregarRepassesCoroutine(val acao: suspend () -> ResultadoDaAcao, val viewModel: FinanceViewModel3, val contexto: String) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val r = acao()
      viewModel.filterState.value = viewModel.filterState.value.copy(acaoPendente = null, repasses = r)
      viewModel.refreshQueue()
    }
    catch (t: Throwable) {
      viewModel.filterState.value = viewModel.filterState.value.copy(acaoPendente = null, erroDaAcao = describeError(contexto, t))
    }
  }
}
