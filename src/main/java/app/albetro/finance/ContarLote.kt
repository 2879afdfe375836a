/*
 * Asks the finance service for a dry-run of the bulk confirmation that the screen's current filter
 * would select. It then stores either the preview result or a described error in the view model
 * state, clearing loadingPreview in both cases.
 */
package app.albetro.finance

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.financeiro.CorpoDeConfirmacaoPorFiltro
import app.albetro.feature.financeiro.FiltroDoLoteDeBrivovex
import kotlin.coroutines.cancellation.CancellationException

// Prévia do lote (dryRun) com o filtro atual da tela.
internal suspend fun contarLote(estado: FinanceViewModel) {
    runCatching {
        val service = estado.financeService
        val current = estado.state.value
        // The score cutoff comes from effectiveThreshold(), and the period ends are parsed from
        // the state's from/to strings. dryRun = true requests only the preview.
        service.bulkConfirmByFilter(
            current.effectiveThreshold().let { limiar ->
                CorpoDeConfirmacaoPorFiltro(
                    filtro = FiltroDoLoteDeBrivovex(
                        scoreAbaixoDe = limiar,
                        periodoDe = parseIsoDate(current.from),
                        periodoAte = parseIsoDate(current.to),
                    ),
                    dryRun = true,
                )
            },
        )
    }
        .onSuccess { resultado ->
            estado.state.value = estado.state.value.copy(preview = resultado, loadingPreview = false)
        }
        .onFailure {
            // runCatching also traps CancellationException, so it is rethrown to keep coroutine
            // cancellation working instead of showing it as an error.
            if (it is CancellationException) throw it
            estado.state.value = estado.state.value.copy(
                loadingPreview = false,
                error = PorQueFalhou.descrever(it, "contar o lote"),
            )
        }
}
