package app.albetro.finance

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.CorpoDeConfirmacaoPorFiltro
import app.albetro.feature.financeiro.FiltroDoLoteDeBrivovex
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Confirma tudo o que o `filtro` cobre, página por página, até não restar nada, uma
 * rodada não avançar, o lote ser cancelado ou se chegar a 200 rodadas.
 */
internal suspend fun CoroutineScope.confirmarLoteDeBrivovex(
    viewModel: FinanceViewModel,
    filtro: FiltroDoLoteDeBrivovex,
) {
    val state = viewModel._uiState
    val puladas = mutableListOf<BulkSkipped>()
    var confirmadas = 0
    var varreduraTruncada = false

    // The total comes from the preview's eligible count and is null when there is no preview.
    state.value = state.value.copy(
        bulkError = null,
        bulkProgress = RunningCounts(0, state.value.preview?.elegiveis),
    )
    var rodadas = 0
    // The 200-round cap ends the loop even if the server keeps reporting work left. Cancellation
    // is seen only between rounds.
    while (rodadas < 200 && !viewModel.bulkCancelled) {
        rodadas += 1
        // A failed call ends the loop. Counts gathered so far are kept and still reported below.
        val resposta = runCatching {
            viewModel.financeApi.bulkConfirmByFilter(CorpoDeConfirmacaoPorFiltro(filtro = filtro))
        }.getOrElse { erro ->
            if (erro is CancellationException) throw erro
            state.value = state.value.copy(
                bulkError = PorQueFalhou.descrever(erro, "continuar o lote") +
                    " O que já foi confirmado segue confirmado.",
            )
            null
        } ?: break
        // A null confirmed count is taken as 0.
        confirmadas += resposta.confirmed ?: 0
        puladas += resposta.skipped
        // Once any round reports a truncated scan, it stays marked.
        varreduraTruncada = varreduraTruncada || (resposta.scanTruncated ?: false)
        state.value = state.value.copy(
            bulkProgress = RunningCounts(confirmadas, resposta.remaining),
        )
        // Uma rodada que não confirmou nem pulou nada não avança: repeti-la seria a
        // mesma chamada em loop.
        if ((resposta.confirmed ?: 0) == 0 && resposta.skipped.isEmpty()) break
        // A null remaining is taken as 0 and ends the loop.
        if ((resposta.remaining ?: 0) <= 0) break
    }

    // The preview is cleared because its counts no longer match the queue.
    state.value = state.value.copy(
        preview = null,
        bulkProgress = ResultadoDoLote(
            confirmed = confirmadas,
            varreduraTruncada = varreduraTruncada,
            cancelado = viewModel.bulkCancelled,
            puladas = Reconciliation.resumirPulos(puladas),
        ),
    )
    // A fila mudou com as confirmações — recarrega para não oferecer de novo o que
    // acabou de ser confirmado.
    viewModel.reload()
}
