/*
 * Renders one import-report row for a lazy list, picked by task: the counts card, a note that the
 * per-line list is partial, or a warning card of rejected lines.
 */
package app.albetro.model

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import theme.AppColors

private class BatchErrorsRenderer(
    private val state: ImportReport,
    private val task: Int,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Any task other than 0 or 1, negatives included, shows the rejected-lines card with one
        // entry per rejected line.
        when (task) {
            0 -> SectionCard { ReportNumbers(state) }
            1 -> Note("O servidor devolve o detalhe das 50 primeiras linhas de cada lote de 200. Os números acima são de TODAS as ${state.sent} linhas enviadas; a lista abaixo é parcial.", AppColors.muted)
            else -> DetailCard("${state.rejected.size} LINHAS NÃO ENVIADAS", AppColors.warning, state.rejected.map { "Linha ${it.lineNumber}: ${it.reason}" })
        }
    }
}
