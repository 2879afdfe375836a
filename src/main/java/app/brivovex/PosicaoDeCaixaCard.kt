/*
 * Builds the cash-position card: a header, a 7/30-day period switch, today's cash tiles, and a
 * warning when the balance goes negative inside the window. It passes every input straight through
 * to the tiles positionally, so their order must match that function's parameters. The same detail
 * callback opens the payout sheet from the tiles and the curve sheet from the warning.
 */
package app.brivovex

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.feature.financeiro.CaixaDoHoje
import app.albetro.feature.financeiro.Cashflow
import app.albetro.feature.financeiro.JanelaDeCaixa
import app.albetro.ui.SeletorSegmentado

/** Seção de posição de caixa: período da janela, tiles e o aviso de saldo negativo. */
@Composable
internal fun PosicaoDeCaixaCard(
    modelo: FinanceiroViewModel,
    seletorDePeriodo: ReceivablesViewModel,
    janela: JanelaDeCaixa,
    caixaDoHoje: CaixaDoHoje,
    localeTag: String,
    sobraDetalhe: BalanceCoverage?,
    observacao: String?,
    semSaldoInformado: Boolean,
    dias: Int,
    fluxo: Cashflow?,
    aoAbrirDetalhe: (FolhaDeCaixa) -> Unit,
) {
    BoomCard {
        SectionHeader(
            title = "Posição de caixa",
            sub = "o que tem na conta, o que sai e o que entra na janela",
        )
        // The highlighted segment is read from the finance model's period, while taps go to a
        // different view model. The switch therefore moves only after that selection feeds back
        // into the finance model. Any period other than D7 highlights "30 dias".
        SeletorSegmentado(
            listOf("7 dias", "30 dias"),
            selectedIndex = if (modelo.periodo == PeriodoDeCaixa.D7) 0 else 1,
            onSelect = { i -> seletorDePeriodo.select(i) },
        )
        Spacer(Modifier.height(4.dp))
        CaixaDeHojeTiles(
            caixaDoHoje,
            localeTag,
            sobraDetalhe,
            observacao,
            semSaldoInformado,
            dias,
            janela,
            fluxo,
            aoAbrirDetalhe,
        )
        // Aviso com o primeiro dia de saldo negativo dentro da janela, quando houver.
        val diaNegativo = janela.diaNegativo
        if (diaNegativo != null) {
            Spacer(Modifier.height(4.dp))
            // If formatting the date returns null, the raw value of the negative day is shown
            // instead.
            AvisoComAcao(
                "Saldo negativo em ${formatarData(diaNegativo) ?: diaNegativo}, dentro dos $dias dias.",
                "Ver a curva",
                { aoAbrirDetalhe(FolhaDeCaixa.Curva) },
            )
        }
    }
}
