package app.returns.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.returns.ReturnItem
import app.pelverix.ui.StatusActions
import app.returns.ui.loadReturns as fetchReturns
import kotlinx.coroutines.CoroutineScope

/**
 * Carrega as devoluções do filtro atual. FALHA => vira mensagem (erro) em
 * vez de lista silenciosamente vazia.
 */
internal suspend fun ReturnViewModel.loadReturns() {
  _state.value = _state.value.copy(isLoading = true)
  val filter = _state.value.statusFilter
  // ALL is sent as a null status, meaning the request applies no status filter.
  val statusKey = if (filter == ReturnFilter.ALL) null else filter.key
  val result: List<ReturnItem> =
    try {
      ApiClient.returns.listReturns(statusKey)
    } catch (e: Throwable) {
      // The list is emptied and carregou is still set, so the screen shows the error instead of a
      // loading state. selectedIds is left untouched.
      _state.value =
        _state.value.copy(
          returns = emptyList(),
          isLoading = false,
          error = PorQueFalhou.descrever(e, "carregar as devoluções"),
          carregou = true,
        )
      return
    }
  // Reconcilia a seleção com a lista recarregada: mantém só o que ainda é
  // rejeitável.
  val current = _state.value
  val reconciledSelection =
    if (current.selectedIds.isEmpty()) {
      current.selectedIds
    } else {
      val stillSelectable = result
        .filter { ReturnAction.REJEITAR in StatusActions.actionsForStatus(it.status) }
        .map { it.id }
        .toSet()
      // Example: selection {3, 7}, where only 7 still allows REJEITAR, becomes {7}.
      current.selectedIds intersect stillSelectable
    }
  _state.value =
    current.copy(
      returns = result,
      isLoading = false,
      selectedIds = reconciledSelection,
      error = null,
      carregou = true,
    )
}

/** The coroutine that [ReturnViewModel.loadReturns] launches: it runs the load above. */
internal class LoadReturnsCoroutine(private val viewModel: ReturnViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchReturns()
}
