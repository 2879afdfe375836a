package app.brivovex

import app.albetro.feature.financeiro.CorpoDeConfirmacaoPorFiltro
import app.albetro.feature.financeiro.FiltroDoLoteDeBrivovex
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Pede a contagem do lote — o backend é quem conta. */
internal suspend fun CoroutineScope.contarLoteBrivovex(viewModel: ReceivablesViewModel) {
    // Both outcomes clear carregandoPrevia, so the loading state cannot stick after a failure. A
    // cancellation is rethrown, not reported as a failure.
    runCatching {
        // Uses the same effective threshold and normalized period as the queue listing, so the
        // count refers to the batch the user is filtering.
        app.albetro.core.net.ApiClient.financeiro.confirmarPorFiltro(
            CorpoDeConfirmacaoPorFiltro(
                FiltroDoLoteDeBrivovex(
                    viewModel.state.value.limiarEfetivo,
                    normalizeDate(viewModel.state.value.de),
                    normalizeDate(viewModel.state.value.ate),
                ),
                true,
            ),
        )
    }.onSuccess { previa ->
        viewModel.state.value = viewModel.state.value.copy(previa = previa, carregandoPrevia = false)
    }.onFailure { e ->
        if (e is CancellationException) throw e
        viewModel.state.value = viewModel.state.value.copy(
            carregandoPrevia = false,
            erroDoGesto = app.albetro.core.net.PorQueFalhou.descrever(e, "contar o lote"),
        )
    }
}
