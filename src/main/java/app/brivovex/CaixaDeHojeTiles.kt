/*
 * Lays out the cash tiles for today inside a tile grid: balance, payables and receivables in the
 * window, acquirer payouts when any are forecast, and the surplus. Every amount is formatted with
 * the given locale. The balance tile's hint and footnote depend on how many accounts report a
 * balance and on an optional caveat. The payout tile is the only clickable one and reports the tap
 * through the detail-sheet callback.
 */
package app.brivovex

import androidx.compose.runtime.Composable
import app.albetro.feature.financeiro.CaixaDoHoje
import app.albetro.feature.financeiro.Cashflow
import app.albetro.feature.financeiro.JanelaDeCaixa
import theme.AppColors

/** Tiles da caixa de hoje: saldo, o que sai, o que entra e a sobra na janela. */
@Composable
internal fun CaixaDeHojeTiles(
    caixaDoHoje: CaixaDoHoje,
    locale: String,
    saldoInformado: BalanceCoverage?,
    ressalva: String?,
    nenhumSaldoInformado: Boolean,
    dias: Int,
    janela: JanelaDeCaixa,
    fluxo: Cashflow?,
    aoAbrirDetalhe: (FolhaDeCaixa) -> Unit,
) {
    GradeDeTiles {
        // The caption shows the connect-balance help when coverage is partial, otherwise the
        // caveat icon, otherwise nothing. The footnote joins the coverage note and the caveat with
        // " — " and becomes null when both are absent; with 2 of 5 accounts covered and no caveat,
        // it reads only the "Só 2 de 5" sentence.
        ConciledTile(
            label = "Saldo",
            value = formatMoneyWithCurrency(locale, caixaDoHoje.saldoCents),
            caption = if (saldoInformado != null) {
                { PedemosAjudaParaConectarSaldo(saldoInformado) }
            } else if (ressalva != null) {
                { SaldoRessalvaHintIcon() }
            } else null,
            footnote = listOfNotNull(
                // Sem nenhuma conta informando saldo, a cobertura parcial não é mencionada.
                if (nenhumSaldoInformado)
                    "Nenhuma conta informa saldo — sem ponto de partida não dá para dizer o que sobra."
                else saldoInformado?.let {
                    "Só ${it.covered} de ${it.total} contas informam o saldo — o número soma só o que o banco declarou."
                },
                ressalva,
            ).joinToString(" — ").ifEmpty { null },
        )
        ConciledTile(
            label = "A pagar · $dias dias",
            value = formatMoneyWithCurrency(locale, janela.aPagarCents),
        )
        // Acquirer payouts are kept out of this total, since the same sale may appear both as an
        // ERP receivable and as a payout.
        ConciledTile(
            label = "A receber · $dias dias",
            value = formatMoneyWithCurrency(locale, janela.aReceberCents),
            footnote = "títulos a receber do ERP na janela — repasses de adquirente ficam fora, em tile próprio quando há previsão",
        )
        // Repasses só aparecem quando há previsão na janela; tocar abre o detalhe.
        if (janela.repassesCents > 0) {
            // The hint icon appears only when the cash flow is present and flags an overlap; a
            // null flow shows no caption.
            ConciledTile(
                label = "Repasses · $dias dias",
                value = formatMoneyWithCurrency(locale, janela.repassesCents),
                caption = if (fluxo?.overlapWarning == true) {
                    { ReceivableConsentNoteHintIcon() }
                } else null,
                footnote = "repasses de adquirente previstos na janela — origem separada dos títulos do ERP; a mesma venda pode estar nos dois lados, por isso ficam fora do “a receber”",
                onClick = { aoAbrirDetalhe(FolhaDeCaixa.Repasses) },
            )
        }
        // The surplus closes the window day by day: today's balance minus payables plus ERP
        // receivables and payouts. Its colour is chosen as follows: a null value is grey, a
        // negative one uses the negative-balance colour, and zero or positive counts as success.
        ConciledTile(
            label = "Sobra",
            value = formatMoneyWithCurrency(locale, janela.sobraCents),
            valueColor = when {
                janela.sobraCents == null -> AppColors.textSecondary
                janela.sobraCents < 0 -> CorDeSaldoNegativo
                else -> AppColors.success
            },
            footnote = if (nenhumSaldoInformado)
                "Nenhuma conta informa saldo — sem ponto de partida não dá para dizer o que sobra."
            else "saldo de hoje, menos o que sai, mais o que entra pelo ERP e pelos repasses, " +
                "dia a dia na janela: o saldo que a conta teria no fim dela",
        )
    }
}
