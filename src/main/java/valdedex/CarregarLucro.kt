/*
 * Loads per-channel margin for a given number of days into the holder's state. It sets the loading
 * flag and clears the old error before the request starts.
 */
package valdedex

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun carregarLucro(viewModel: LucroStateHolder, days: Int) {
    viewModel.state.value = viewModel.state.value.copy(carregando = true, erro = null)
    runCatching { ApiClient.lucro.fetchMargemPorCanal(days) }
        // A result for a period that is no longer selected is dropped.
        .onSuccess { relatorio -> if (viewModel.state.value.days == days) viewModel.state.value = viewModel.state.value.copy(
            canal = relatorio,
            carregando = false,
        ) }
        .onFailure { cause ->
            if (cause is CancellationException) throw cause
            // A failure is written without checking days, unlike a success. Cancellation is
            // rethrown above, so it never reaches this line.
            viewModel.state.value = viewModel.state.value.copy(
            carregando = false,
            erro = PorQueFalhou.descrever(cause, "carregar o lucro por canal"),
        ) }
}
