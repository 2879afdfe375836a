/*
 * Each section reads one snapshot of the UI state and writes back in one of two ways: it replaces
 * viewModel.state.value with a copy, or it calls the view model's actions. Settling and undoing go
 * through gesto, which hands its block to loadPayment; while emGesto is set, every settlement
 * button is disabled. Confirming a match adds the transaction id to confirmando before the job
 * starts, which disables that entry's button. The period fields and the settlement note are local
 * remembered text until a button sends them on.
 */
package screens

// The four sections of the reconciliation screen that FinanceScreen (app/albetro/finance/
// FinanceSectionItems.kt) lays out and no file holds, written over ReceivablesViewModel's state
// (BrivovexUiState) and the actions brivovex holds for it: the notice of the last gesture, the
// period and the load, the batch count with the titles waiting for their ERP settlement, and the
// bank entries with their suggested matches.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.albetro.feature.financeiro.BaixaPendente
import app.albetro.feature.financeiro.ItemDaBrivovex
import app.brivovex.BrivovexUiState
import app.brivovex.ConfirmReconciliationJob
import app.brivovex.EligibilityReason
import app.brivovex.ReceivablesViewModel
import app.brivovex.ReconciliationFormat
import app.brivovex.RegisterSettlement
import app.brivovex.UndoReconciliation
import app.brivovex.bodyText
import app.brivovex.contarLoteBrivovex
import app.brivovex.pickEligibility
import app.brivovex.reasonMessages
import app.brivovex.sectionTitle
import app.brivovex.showDiagnosis
import app.brivovex.titleLabel
import kotlinx.coroutines.launch
import theme.AppColors

/** O aviso do último gesto (ou o seu erro), que o usuário fecha. */
@Composable
fun NoticeBanner(estado: BrivovexUiState, onDismiss: () -> Unit) {
    // The gesture's error wins over the notice. When both are null the composable returns early
    // and draws nothing.
    val texto = estado.erroDoGesto ?: estado.aviso ?: return
    showDiagnosis(texto, "Fechar", onDismiss)
}

/** O período da fila (datas yyyy-MM-dd; vazio para sem limite) e a carga. */
@Composable
fun FinanceHeader(estado: BrivovexUiState, viewModel: ReceivablesViewModel) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Conciliação", color = AppColors.textPrimary, fontSize = 28.sp, fontWeight = FontWeight.Bold)
        // remember has no key, so the fields take estado.de and estado.ate only at first
        // composition. Later changes to the state do not overwrite what the user typed.
        var de by remember { mutableStateOf(estado.de) }
        var ate by remember { mutableStateOf(estado.ate) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(de, { de = it }, Modifier.weight(1f), label = { Text("De") }, singleLine = true)
            OutlinedTextField(ate, { ate = it }, Modifier.weight(1f), label = { Text("Até") }, singleLine = true)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The dates are trimmed before storing; the load that follows reads the new period.
            TextButton(onClick = {
                viewModel.state.value = viewModel.state.value.copy(de = de.trim(), ate = ate.trim())
                viewModel.refresh()
            }) { Text("Aplicar período") }
            // The spinner sits next to the button for as long as carregando is true.
            if (estado.carregando) CircularProgressIndicator(Modifier.padding(start = 8.dp))
        }
        // The error is copied to a local so the when branch can use it as non-null.
        val erro = estado.erro
        when {
            // semPermissao is checked first, so when it is set, any load error is hidden.
            estado.semPermissao -> bodyText("Você não tem permissão para ver a conciliação. Peça a um administrador da conta.")
            // Retrying calls refresh, which uses the period already stored in the state.
            erro != null -> showDiagnosis(erro, "Tentar de novo", viewModel::refresh)
        }
    }
}

/** O lote que o limiar confirmaria e os títulos conciliados que esperam a baixa no ERP. */
@Composable
fun FinanceSummary(estado: BrivovexUiState, viewModel: ReceivablesViewModel) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // This is the same limiarEfetivo that LancamentoRow passes to pickEligibility.
        sectionTitle("Lote", "o que a confiança de " + estado.limiarEfetivo + "% ou mais confirmaria de uma vez")
        val previa = estado.previa
        if (previa != null) {
            // The count falls back from elegiveis to confirmed, then to 0. For example, with
            // elegiveis null and confirmed 12, the count is formatted from 12.
            bodyText(ReconciliationFormat.formatThousands((previa.elegiveis ?: previa.confirmed ?: 0).toLong()) + " lançamentos no lote · " + ReconciliationFormat.formatCents(previa.elegiveisCents))
        }
        // carregandoPrevia is set before the launch, so the button disables on the same tap. The
        // count runs in viewModelScope rather than in the composition.
        TextButton(enabled = !estado.carregandoPrevia, onClick = {
            viewModel.state.value = viewModel.state.value.copy(carregandoPrevia = true)
            viewModel.viewModelScope.launch { contarLoteBrivovex(viewModel) }
        }) { Text("Contar o lote") }
        sectionTitle("Baixas no ERP", "títulos conciliados cuja baixa ainda não foi lançada no ERP")
        // The settlements' own error shows above the list without hiding the rows.
        estado.erroDasBaixas?.let { bodyText(it) }
        // One note is shared by every row and read when a row's button is tapped. The field
        // appears only when there are settlements to apply it to.
        var nota by remember { mutableStateOf("") }
        if (!estado.baixas.isNullOrEmpty()) {
            OutlinedTextField(nota, { nota = it }, Modifier.fillMaxWidth(), label = { Text("Nota da baixa") }, singleLine = true)
        }
        // A null list draws no rows.
        for (baixa in estado.baixas.orEmpty()) {
            BaixaPendenteRow(baixa, nota, estado, viewModel)
        }
    }
}

/**
 * One pending settlement: the title, its due date and balance, the amount the bank entry paid, the
 * reason it may not be settled, and the two gesture buttons.
 */
@Composable
private fun BaixaPendenteRow(baixa: BaixaPendente, nota: String, estado: BrivovexUiState, viewModel: ReceivablesViewModel) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(titleLabel(baixa.payable), color = AppColors.textPrimary, fontSize = 15.sp)
        // A missing due date prints "—".
        bodyText(
            "vence " + (ReconciliationFormat.toBrazilianDate(baixa.payable.dueDate) ?: "—") + " · saldo " +
                ReconciliationFormat.formatCents(baixa.payable.saldoCents) + " · pago " + ReconciliationFormat.formatCents(baixa.lancamento.amountCents),
        )
        // A known reason code is shown through reasonMessages; an unknown code is shown as the raw
        // text.
        baixa.motivo?.reason?.let { bodyText(reasonMessages[it] ?: it) }
        // One gesture at a time: both buttons wait while another runs.
        Row {
            // A null elegivel still allows settling; only an explicit false disables it. Undo,
            // below, ignores elegivel.
            TextButton(enabled = estado.emGesto == null && baixa.elegivel != false, onClick = {
                viewModel.gesto(baixa.matchId, "dar a baixa no ERP") { RegisterSettlement(viewModel, baixa.matchId, nota)() }
            }) { Text("Dar baixa no ERP") }
            TextButton(enabled = estado.emGesto == null, onClick = {
                viewModel.gesto(baixa.matchId, "desfazer a conciliação") { UndoReconciliation(viewModel, baixa.matchId)() }
            }) { Text("Desfazer") }
        }
    }
}

/** Os lançamentos do banco sem casamento, cada um com as suas sugestões. */
@Composable
fun FinanceEntries(estado: BrivovexUiState, viewModel: ReceivablesViewModel) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        sectionTitle("Lançamentos", "créditos e débitos do extrato que ainda não casaram com um título")
        val itens = estado.itens
        // A null list means nothing has loaded, so no message shows; only a loaded empty list says
        // there is nothing to reconcile.
        if (itens != null && itens.isEmpty()) bodyText("Nada a conciliar no período.")
        for (item in itens.orEmpty()) {
            LancamentoRow(item, estado, viewModel)
        }
    }
}

/**
 * One unmatched bank entry: its name, amount and date, each suggested match, and either the
 * confirm button or the reason it cannot be confirmed.
 */
@Composable
private fun LancamentoRow(item: ItemDaBrivovex, estado: BrivovexUiState, viewModel: ReceivablesViewModel) {
    val tx = item.transaction
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The label falls back from counterpartyName to descriptionRaw, then to "Lançamento #"
            // with the id.
            Text(tx.counterpartyName ?: tx.descriptionRaw ?: "Lançamento #" + tx.id, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp)
            Text(ReconciliationFormat.formatCents(tx.amountCents), color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        }
        bodyText(ReconciliationFormat.toBrazilianDate(tx.postedAt) ?: "—")
        for (sugestao in item.suggestions) {
            val contra = sugestao.counterpart
            // The line is built from confidence, counterpart name, description or match kind, then
            // the divergence. For example, confidence 87 with name "Loja" and no divergence gives
            // "87% · Loja".
            bodyText(sugestao.confidence.toString() + "% · " + (contra?.name ?: contra?.description ?: sugestao.matchKind ?: "sugestão") + (sugestao.divergenceLabel?.let { " · $it" } ?: ""))
        }
        // Eligibility is decided against the same threshold the batch uses. The button appears
        // only when the entry is eligible and a matchId came with it.
        val elegibilidade = pickEligibility(estado.limiarEfetivo, item.suggestions)
        val matchId = elegibilidade.matchId
        if (elegibilidade.elegivel && matchId != null) {
            // The button stays disabled while this transaction id is in confirmando, which
            // confirmar adds before the job starts.
            Button(enabled = tx.id !in estado.confirmando, onClick = { viewModel.confirmar(matchId, tx.id) }) { Text("Confirmar") }
        } else {
            bodyText(
                when (elegibilidade.motivo) {
                    EligibilityReason.SEM_CANDIDATO -> "sem título candidato"
                    EligibilityReason.ABAIXO_DO_LIMIAR -> "confiança abaixo de " + estado.limiarEfetivo + "% — confira antes"
                    EligibilityReason.EMPATE -> elegibilidade.empatados.toString() + " títulos empatados — a máquina não escolhe por você"
                    null -> ""
                },
            )
        }
    }
}

/** Um gesto que devolve o texto do aviso e recarrega a fila, por [ReceivablesViewModel.loadPayment]. */
private fun ReceivablesViewModel.gesto(id: Long, verbo: String, bloco: suspend () -> String) {
    // The cast is unchecked. At run time a suspend lambda with no parameters takes one argument,
    // its continuation, which is what lets it pass as a one-argument function.
    @Suppress("UNCHECKED_CAST")
    loadPayment(id, verbo, bloco as (Any?) -> Any?)
}

/** Marca o lançamento como em confirmação e confirma a sugestão escolhida. */
private fun ReceivablesViewModel.confirmar(matchId: Long, transactionId: Long) {
    // The id is added before the job starts, so the Confirmar button disables at once.
    state.value = state.value.copy(confirmando = state.value.confirmando + transactionId)
    // The job is invoked with viewModelScope, so it is tied to the view model rather than to the
    // composition.
    ConfirmReconciliationJob(this, matchId, transactionId)(viewModelScope)
}
