/*
 * Lays out one queued payment from four sources: the queue row (supplier name, title description),
 * the payment document (amount, due date, beneficiary, digitable line), the axes and bank seal
 * passed in, and the approver's authority summary. The queue state gives the last gesture's phrase
 * or error and whether a gesture is running. When a gesture ends, SelectItemContinuation clears
 * emGesto and fills resultadoDoGesto or erroDoGesto, so the sheet redraws with the outcome.
 */
package app.brivovex

// The body of a payment's sheet in the payments queue, which mostrarLinhaDaFila
// (app/albetro/ui4/PagamentoTelasKt.kt) opens and no file holds, written from its call there: the
// row's three axes and the bank's check, the document, and the two gestures (approve within the
// approver's authority, or ask to take it out of the queue).

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.financeiro.DocumentoDePagamento
import app.albetro.feature.financeiro.LinhaDaFila
import app.albetro.finance.FilaUiState
import app.albetro.ui4.ResumoDaAlcada
import app.albetro.ui4.mostrarCampoRotulo
import app.albetro.ui4.mostrarTitulo
import theme.AppColors

@Composable
fun ColumnScope.PagamentoBottomSheet(
    confirmando: MutableState<Boolean>,
    doc: DocumentoDePagamento,
    fila: LinhaDaFila,
    hoje: String,
    clipboard: ClipboardManager,
    eixos: Eixos,
    state: FilaUiState,
    viewModel: PayerSearchViewModel,
    selo: PecaDoEstado,
    alcada: ResumoDaAlcada,
    processando: Boolean,
) {
    // The content scrolls inside the sheet, so the buttons stay reachable when the document and
    // outcome text outgrow it.
    Column(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 24.dp).verticalScroll(rememberScrollState())) {
        Text(BrivovexPagamento.nomeFornecedor(fila), color = AppColors.texto, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        Text(ReconciliationFormat.formatCents(doc.amountCents), color = AppColors.texto, fontSize = 16.sp)
        mostrarTitulo("Situação")
        mostrarCampoRotulo("Estágio", eixos.estagio.rotulo)
        bodyText(eixos.estagio.frase)
        // Both halves of the backing come from eixos.lastro, joined by a middle dot: the invoice
        // label, then the boleto label.
        mostrarCampoRotulo("Lastro", eixos.lastro.nf.rotulo + " · " + eixos.lastro.boleto.rotulo)
        mostrarCampoRotulo("Prazo", eixos.prazo.peca.rotulo)
        mostrarCampoRotulo("Banco", selo.rotulo)
        bodyText(selo.frase)
        mostrarTitulo("Documento")
        // A null from toBrazilianDate shows as an em dash, the same placeholder the absent
        // beneficiary fields use below.
        mostrarCampoRotulo("Vencimento", ReconciliationFormat.toBrazilianDate(doc.dueDate) ?: "—")
        mostrarCampoRotulo("Beneficiário", doc.beneficiaryName ?: "—")
        mostrarCampoRotulo("CNPJ/CPF", doc.beneficiaryDocument ?: "—")
        fila.payableDescription?.let { mostrarCampoRotulo("Título", it) }
        doc.digitableLine?.let { linha ->
            mostrarCampoRotulo("Linha digitável", null) {
                // The field gets null as its value and this button as content; tapping copies the
                // full digitable line to the clipboard.
                TextButton(onClick = { clipboard.setText(AnnotatedString(linha)) }) { Text("Copiar") }
            }
        }
        // The authority notice appears only when ResumoDaAlcada gives a non-empty text.
        if (alcada.aviso.isNotEmpty()) bodyText("Alçada: " + alcada.aviso)
        // The last gesture's outcome, or why it failed.
        state.resultadoDoGesto?.let { frase ->
            Text(frase.titulo, color = AppColors.texto, fontSize = 15.sp, fontWeight = FontWeight.Medium, modifier = Modifier.padding(top = 12.dp))
            bodyText(frase.descricao)
        }
        state.erroDoGesto?.let { Text(it, color = warningColor, fontSize = 13.sp, modifier = Modifier.padding(top = 12.dp)) }
        // One gesture at a time; above the approver's authority there is nothing to approve.
        val livre = !processando && state.emGesto == null
        Row(Modifier.padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Approval needs no processing, no running gesture and an authority that does not
            // block. aprovar hands the request to selectItem, and its phrase (for example "Aguarda
            // a segunda assinatura.") comes back through resultadoDoGesto.
            Button(onClick = { viewModel.aprovar(doc) }, enabled = livre && !alcada.bloqueia) {
                // While processando holds, a small spinner replaces the authority's label inside
                // the button.
                if (processando) CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp) else Text(alcada.rotulo)
            }
            // Reject stays enabled even above the approver's authority, because it only sets
            // confirmando. Taking the payment out of the queue goes through rejeitar with a
            // reason, which this sheet does not ask for.
            OutlinedButton(onClick = { confirmando.value = true }, enabled = livre) { Text("Rejeitar") }
        }
    }
}
