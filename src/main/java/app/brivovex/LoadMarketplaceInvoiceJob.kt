package app.brivovex

import app.albetro.ui4.describeError
import kotlinx.coroutines.CoroutineScope

/** Pede a fatura do marketplace com [block], grava-a no estado e recarrega. Em falha, grava o erro
 *  descrito a partir de [key]. */
internal suspend fun CoroutineScope.loadMarketplaceInvoice(viewModel: PayerSearchViewModel, key: String, block: suspend () -> Frase) {
    runCatching {
        val invoice = block()
        viewModel.state.value = viewModel.state.value.copy(
            marketplace = invoice,
            gestureError = null,
        )
        // This runs inside runCatching, so a reload failure is also stored as marketplaceError,
        // while the invoice written above stays in state.
        viewModel.reload()
    }
        .onFailure { err ->
            viewModel.state.value = viewModel.state.value.copy(marketplaceError = describeError(key, err), gestureError = null)
        }
}
