/*
 * Runs a filter-based batch confirmation as a suspend lambda over a coroutine scope, calling the
 * confirm endpoint repeatedly and publishing progress into the view model's state after each call.
 * Totals, the skipped items and the truncation flag build up across calls. The run ends with a
 * completed-batch state and a reload of the view model, whether the loop stopped on success,
 * failure, lack of progress, cancellation or the attempt cap.
 */
package app.brivovex

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.CorpoDeConfirmacaoPorFiltro
import app.albetro.feature.financeiro.FiltroDoLoteDeBrivovex
import app.albetro.feature.financeiro.ItemPulado
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Confirma o lote por filtro em chamadas sucessivas, publicando o progresso no estado da tela. */
class BrivovexLoteContinuation(
    val viewModel: BrivovexViewModel,
    val filtro: FiltroDoLoteDeBrivovex,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Starts progress at zero against the eligible count of the previous batch result, which may
     * be null, and clears any earlier bulk message.
     */
    override suspend fun invoke(escopo: CoroutineScope) {
        val puladas = ArrayList<ItemPulado>()
        viewModel.estado.value = viewModel.estado.value.copy(
            progresso = LoteEmAndamento(0, viewModel.estado.value.resultadoDoLote?.elegiveis),
            mensagemBulk = null,
        )
        var confirmados = 0
        var truncado = false
        // Hard cap on calls; the counter is never reset, so at most 200 calls run even if each one
        // makes progress.
        val precedenteDeFalha = 200
        var tentativasSeguidas = 0
        // Para na falha, quando uma chamada não avança ou quando não resta nada a confirmar.
        while (tentativasSeguidas < precedenteDeFalha && !viewModel.cancelado) {
            tentativasSeguidas++
            val dto = runCatching {
                // Cancellation is rethrown so the coroutine stops. Any other error stores a
                // message, turns into null, and breaks the loop through the elvis.
                viewModel.api.confirmarPorFiltro(CorpoDeConfirmacaoPorFiltro(filtro))
            }.getOrElse { e ->
                if (e is CancellationException) throw e
                viewModel.estado.value = viewModel.estado.value.copy(
                    mensagemBulk = PorQueFalhou.descrever(e, "continuar o lote") +
                        " O que já foi confirmado segue confirmado.",
                )
                null
            } ?: break
            confirmados += dto.confirmed ?: 0
            puladas += dto.skipped
            // Sticky: once any call reports a truncated scan, the final result stays truncated.
            truncado = truncado || dto.scanTruncated == true
            viewModel.estado.value = viewModel.estado.value.copy(
                progresso = LoteEmAndamento(confirmados, dto.remaining),
            )
            if ((dto.confirmed ?: 0) == 0 && dto.skipped.isEmpty()) break
            // A null remaining counts as zero, so the loop also stops when the server omits it.
            if ((dto.remaining ?: 0) <= 0) break
        }
        // Skipped items are counted per reason, most frequent first and ties by reason; skipped
        // reasons A, B, A give [(A, 2), (B, 1)]. The failure message set above is kept, because
        // only progress and the batch result are replaced.
        viewModel.estado.value = viewModel.estado.value.copy(
            resultadoDoLote = null,
            progresso = LoteConcluido(
                confirmados,
                truncado,
                viewModel.cancelado,
                puladas.groupingBy { it.motivo }.eachCount().toList()
                    .sortedWith(compareBy({ -it.second }, { it.first })),
            ),
        )
        viewModel.recarregar()
    }
}
