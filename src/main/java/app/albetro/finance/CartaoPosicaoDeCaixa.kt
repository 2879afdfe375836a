/*
 * Renders the cash position card inside a column: a section title, a two-option period selector, a
 * grid of tiles and an optional warning chip. The card holds no state of its own. Everything it
 * shows comes from the parameters, the selector writes back through acoes.setPeriodo, and the chip
 * navigates through aoAbrirAba.
 */
package app.albetro.finance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.feature.financeiro.CaixaDoHoje
import app.albetro.feature.financeiro.Cashflow
import app.albetro.feature.financeiro.JanelaDeCaixa
import app.albetro.promo.ResultCard

/**
 * O cartão da posição de caixa: a escolha do período, a grade de tiles e,
 * quando há, o aviso do dia em que o saldo fica negativo.
 */
@Composable
fun ColumnScope.CartaoPosicaoDeCaixa(estado: FinanceiroHojeUiState, acoes: FinanceiroHojeViewModel, janela: JanelaDeCaixa, hoje: CaixaDoHoje, moeda: String, acao: BalanceCoverage?, mensagemSaldo: String?, semSaldo: Boolean, dias: Int, fluxo: Cashflow?, aoAbrirAba: (AbaDoHoje) -> Unit) {
  SectionTitle(
    "Posição de caixa",
    "o que tem na conta, o que sai e o que entra na janela",
  )
  // Index 0 is selected only when the period is PeriodoCaixa.D7, and any other period highlights
  // "30 dias". The clicked index goes straight to setPeriodo, so the label order must match the
  // index that setPeriodo expects.
  ResultCard(
    listOf("7 dias", "30 dias"),
    selectedIndex = if (estado.today == PeriodoCaixa.D7) {
      0
    } else 1,
    onClick = { acoes.setPeriodo(it) },
  )
  Spacer(Modifier.height(4.dp))
  GradeDeTiles {
    TilesDePosicaoDeCaixa(
      hoje = hoje,
      moeda = moeda,
      acao = acao,
      mensagemSaldo = mensagemSaldo,
      semSaldo = semSaldo,
      dias = dias,
      janela = janela,
      fluxo = fluxo,
      aoAbrirAba = aoAbrirAba,
    )
  }
  // The chip appears only when janela.diaNegativo is non-null. If normalizarData returns null, the
  // raw date string is shown as it is.
  janela.diaNegativo?.let { dia ->
    Spacer(Modifier.height(4.dp))
    ActionChip(
      text = "Saldo negativo em ${normalizarData(dia) ?: dia}, dentro dos $dias dias.",
      actionLabel = "Ver a curva",
      onAction = { aoAbrirAba(AbaDoHoje.CURVA) },
    )
  }
}
