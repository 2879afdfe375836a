/*
 * Renders the ready-to-approve card. It lists the entries of hoje.prontos, adds a caption when the
 * queue holds more than the list, and ends with a batch button and a link to the queue tab. The
 * batch button only sets confirmandoLote to true, and nothing in this card approves anything.
 * Whatever observes that state must open the confirmation.
 */
package app.albetro.finance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.feature.financeiro.PagamentosDoHoje
import componentes.ProntoParaAprovarItem
import tema.Tinta

@Composable
fun ColumnScope.CartaoProntosParaAprovar(hoje: PagamentosDoHoje, moeda: String, estado: FinanceiroHojeUiState, acoes: FinanceiroHojeViewModel, quantidade: Int, aoAbrirAba: (AbaDoHoje) -> Unit, confirmandoLote: MutableState<Boolean>) {
  SectionTitle(
    "Prontos para aprovar",
    "boletos casados com o título do ERP e sem nada segurando o gesto — a aprovação pede a confirmação no seu celular",
  )
  // Gap is emitted before every item except the first, so spacing falls only between items.
  hoje.prontos.forEachIndexed { indice, pronto ->
    if (indice > 0) Gap()
    ProntoParaAprovarItem(pronto, moeda, estado, acoes)
  }
  // prontosCount is used when present and matchedCount is the fallback. For example, with 5 items
  // listed and prontosCount 12, the caption reads "5 de 12". With both counts null, or a total no
  // larger than the list, no caption appears.
  val total = hoje.prontosCount ?: hoje.matchedCount
  if (total != null && total > hoje.prontos.size) {
    Spacer(Modifier.height(2.dp))
    Caption(
      "${hoje.prontos.size.formatarInteiro()} de ${total.formatarInteiro()} — os demais estão na fila",
    )
  }
  Row(Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
    // The batch button shows only for more than one item. quantidade comes from the caller, not
    // from hoje.prontos.size.
    if (quantidade > 1) {
      // O lote só libera sem outro em andamento e sem relatório pendente.
      val livre = !estado.batchInFlight && estado.batchReport == null
      // The lambda is kept by remember across recompositions. The button stays disabled while a
      // batch is running or a report is still pending.
      Button(
        onClick = remember { { confirmandoLote.value = true } },
        enabled = livre,
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(containerColor = Tinta),
      ) { ApproveBatchContent(estado) }
      Spacer(Modifier.width(8.dp))
    }
    OutlinedButton(onClick = { aoAbrirAba(AbaDoHoje.FILA) }) { Text("Ver fila") }
  }
}
