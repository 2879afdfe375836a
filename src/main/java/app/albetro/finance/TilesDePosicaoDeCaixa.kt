/*
 * Emits the cash-position tiles into a flow row, each amount formatted by formatarMoeda in the
 * given currency. The balance tile's badge and caption are chosen from three inputs: coverage
 * (acao), the semSaldo flag and mensagemSaldo. The window totals come from janela. The repasses
 * tile is the only one here with an action, and it opens the ENTRADAS tab.
 */
package app.albetro.finance

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.albetro.feature.financeiro.CaixaDoHoje
import app.albetro.feature.financeiro.Cashflow
import app.albetro.feature.financeiro.JanelaDeCaixa
import design.Negativo
import tema.Positivo
import tema.Tinta

/**
 * Os tiles da posição de caixa: saldo, a pagar, a receber, repasses (só
 * quando há algum na janela) e sobra.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.TilesDePosicaoDeCaixa(
  hoje: CaixaDoHoje,
  moeda: String,
  acao: BalanceCoverage?,
  mensagemSaldo: String?,
  semSaldo: Boolean,
  dias: Int,
  janela: JanelaDeCaixa,
  fluxo: Cashflow?,
  aoAbrirAba: (AbaDoHoje) -> Unit,
) {
  // Selo do saldo: a cobertura parcial tem prioridade sobre a mensagem.
  val seloDoSaldo: (@Composable () -> Unit)? =
    if (acao != null) {
      { Text("${acao.informam}/${acao.total}") }
    } else if (mensagemSaldo != null) {
      { Icon(Icons.Outlined.Info, contentDescription = null) }
    } else {
      // With neither coverage data nor a message, the balance tile gets no badge.
      null
    }
  // The caption keeps only the non-null pieces and joins them with " — ". An empty join becomes
  // null, so the tile shows no caption. For example, 2 of 3 accounts reporting plus a message
  // yields both sentences joined.
  Tile(
    "Saldo",
    formatarMoeda(hoje.saldoCents, moeda),
    selo = seloDoSaldo,
    legenda =
      listOfNotNull(
          if (semSaldo) {
            "Nenhuma conta informa saldo — sem ponto de partida não dá para dizer o que sobra."
          } else {
            // This note appears only when semSaldo is false and acao is non-null, so the
            // no-balance text and the partial-coverage note never appear together.
            acao?.let { "Só ${it.informam} de ${it.total} contas informam o saldo — o número soma só o que o banco declarou." }
          },
          mensagemSaldo,
        )
        .joinToString(" — ")
        .ifEmpty { null },
  )
  Tile(
    "A pagar · $dias dias",
    formatarMoeda(janela.aPagarCents, moeda),
  )
  Tile(
    "A receber · $dias dias",
    formatarMoeda(janela.aReceberCents, moeda),
    legenda = "títulos a receber do ERP na janela — repasses de adquirente ficam fora, em tile próprio quando há previsão",
  )
  // The check is strictly positive, so zero or negative repasses hide the tile.
  if (janela.repassesCents > 0) {
    // The warning badge appears only when fluxo is non-null and flags an overlap.
    Tile(
      "Repasses · $dias dias",
      formatarMoeda(janela.repassesCents, moeda),
      selo =
        if (fluxo != null && fluxo.overlapWarning) {
          { Icon(Icons.Outlined.Warning, contentDescription = null) }
        } else {
          null
        },
      legenda = "repasses de adquirente previstos na janela — origem separada dos títulos do ERP; a mesma venda pode estar nos dois lados, por isso ficam fora do “a receber”",
      aoAcao = { aoAbrirAba(AbaDoHoje.ENTRADAS) },
    )
  }
  // The accent is Tinta when sobraCents is null, Negativo below zero, and Positivo for zero and
  // above. For example, -150 gives Negativo and 0 gives Positivo.
  Tile(
    "Sobra",
    formatarMoeda(janela.sobraCents, moeda),
    acento = janela.sobraCents.let { if (it == null) Tinta else if (it < 0L) Negativo else Positivo },
    legenda =
      when {
        // When no account reports a balance, this tile shows the same text as the balance tile in
        // place of the formula description.
        semSaldo -> "Nenhuma conta informa saldo — sem ponto de partida não dá para dizer o que sobra."
        else -> "saldo de hoje, menos o que sai, mais o que entra pelo ERP e pelos repasses, dia a dia na janela: o saldo que a conta teria no fim dela"
      },
  )
}
