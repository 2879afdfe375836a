/*
 * Draws the repasses totals from a Totals value: a pair of tiles for the paid and open amounts,
 * the grid that holds them, and a note counting entries without a declared value.
 */
package app.tortatix.feature

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import app.brivovex.GradeDeTiles
import app.brivovex.ReconciliationFormat
import app.brivovex.bodyText
import app.brivovex.metricTile
import app.format.MoneyFormatter

/**
 * Totais de repasses: os tiles pago / em aberto (0), a grade que os contém (1)
 * e o aviso dos lançamentos sem valor declarado (demais).
 */
@OptIn(ExperimentalLayoutApi::class)
internal class PagamentosTilesContent(private val state: Totals, private val kind: Int) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            // Kind 0 casts scope to FlowRowScope and throws if invoked in any other scope; the
            // amounts are in cents and pass through formatMoneyPlain.
            0 -> with(scope as FlowRowScope) {
                metricTile(
                    title = "Pago",
                    value = MoneyFormatter.formatMoneyPlain(state.paidCents),
                    content = TotalsTileContent(state, 0),
                )
                metricTile(
                    title = "Em aberto",
                    value = MoneyFormatter.formatMoneyPlain(state.openCents),
                    content = TotalsTileContent(state, 1),
                    detail = "o que a TortaTix declarou e ainda não pagou",
                )
            }

            // Builds a kind 0 instance over the same Totals and hands it to GradeDeTiles as its
            // tiles.
            1 -> GradeDeTiles(PagamentosTilesContent(state, 0))

            else -> bodyText(
                "${ReconciliationFormat.formatThousands(state.noValueCount)} sem valor declarado — fora dos totais.",
            )
        }
    }
}
