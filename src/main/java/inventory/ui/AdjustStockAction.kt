package inventory.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.inventory.StockAdjustBody
import app.albetro.promo.submitStockAdjust
import kotlinx.coroutines.CoroutineScope

/**
 * Envia o ajuste de saldo. No sucesso chama [onDone] e recarrega a lista; na falha guarda a
 * mensagem em `erroDoAjuste`.
 */
class AdjustStockAction(
    private val viewModel: InventoryViewModel,
    private val body: StockAdjustBody,
    private val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = submitStockAdjust(ApiClient.inventory, body)
        when (outcome) {
            OutcomeSuccess -> {
                // Also clears any earlier error, so a success after a failed attempt leaves no
                // stale message.
                viewModel._state.value = viewModel._state.value.copy(ajustando = false, erroDoAjuste = null)
                onDone()
                // reload launches its own coroutine, so this returns after onDone without waiting
                // for the list.
                viewModel.reload()
            }
            is Falhou ->
                viewModel._state.value = viewModel._state.value.copy(ajustando = false, erroDoAjuste = outcome.message)
        }
    }
}
