/*
 * Loads the marketplace payout summary into the view model's state. Loading is set and the error
 * cleared first. On success the summary is stored and semPermissao is cleared. On failure a
 * described error is stored, and semPermissao is set only when the failure is an HTTP 403.
 */
package app.albetro.finance

import app.albetro.core.net.ApiClient
import retrofit2.HttpException as ErroHttp
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.ResumoDeRepasses

/**
 * Carrega o resumo de repasses. Um 403 marca `semPermissao` no estado.
 */
internal suspend fun CarregarRepassesCoroutine2(viewModel: FinanceViewModel4) {
    // Loading shows, and no old error stays on screen, while the request runs.
    viewModel.state.value = viewModel.state.value.copy(carregando = true, erro = null)
    // A failed cast is caught here too, so it reaches the failure branch as a non-HTTP error and
    // leaves semPermissao false.
    runCatching { ApiClient.financeiro.getMarketplaceSummary(3) as ResumoDeRepasses }
        .onSuccess { resposta ->
            viewModel.state.value = viewModel.state.value.copy(
                resumo = resposta,
                carregando = false,
                semPermissao = false,
            )
        }
        .onFailure { e ->
            val semPermissao = (e as? ErroHttp)?.code() == 403
            // Copies the current state value, not an earlier snapshot, so fields other than these
            // three keep whatever they hold now.
            viewModel.state.value = viewModel.state.value.copy(
                carregando = false,
                erro = PorQueFalhou.descrever(e, "carregar os repasses"),
                semPermissao = semPermissao,
            )
        }
}
