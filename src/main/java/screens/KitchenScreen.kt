/*
 * Draws the kitchen queue from the view model's uiState. Below a header with reload and banners
 * for the error and the notice, it shows a spinner until the first load, then either an empty
 * message or the list of order cards. Each card's main button sends the step that follows its
 * current status, computed by proximoGesto. Cancelling selects the order in the view model, and
 * the dialog shows while cancelando is set, with the reason text kept in the state.
 */
@file:JvmName("KitchenComposables")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.cozinha.ComandaDaFila
import app.kitchen.queue.KitchenConstants
import app.kitchen.queue.KitchenQueueViewModel
import app.kitchen.queue.QueueStartCoroutine
import app.kitchen.queue.carregarMais
import app.kitchen.queue.confirmarCancelamento
import app.kitchen.queue.fazerGesto
import app.kitchen.queue.fecharAviso
import app.kitchen.queue.mudarMotivo
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

/**
 * Cozinha (/cozinha): a fila de produção que [KitchenQueueViewModel] lê de `api/cozinha/pedidos`; cada
 * comanda com os seus itens, o gesto que a leva adiante e o cancelamento com motivo.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun KitchenScreen(viewModel: KitchenQueueViewModel) {
    // Every new uiState recomposes the screen.
    val ui by viewModel.uiState.collectAsState()
    // Loads the permissions and the queue and starts watching it, once per view model.
    LaunchedEffect(Unit, block = QueueStartCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Cozinha", modifier = Modifier.weight(1f), color = AppColors.title, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            // Reload is disabled while carregando is true.
            TextButton(onClick = { viewModel.reloadQueue() }, enabled = !ui.carregando) { Text("Atualizar") }
        }
        // The error banner sits above the list, and the list stays visible; its button reloads the
        // queue.
        ui.erro?.let { Banner("$it A fila abaixo pode estar desatualizada.", AppColors.warning, "Tentar de novo") { viewModel.reloadQueue() } }
        ui.aviso?.let { Banner(it, AppColors.info, "Ok") { viewModel.fecharAviso() } }
        when {
            // Until the first load finishes only the spinner shows, though the banners above can
            // still appear.
            !ui.carregou -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            ui.comandas.isEmpty() -> Box(Modifier.fillMaxSize().padding(40.dp), contentAlignment = Alignment.Center) {
                Text("Nenhum pedido na fila", fontSize = 17.sp)
            }
            else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // A truncated list of active orders is flagged above the first card.
                if (ui.ativasTruncadas) item { Text("Há mais pedidos ativos do que a fila mostra.", color = AppColors.textMuted, fontSize = 12.sp) }
                // Keying by id keeps each card tied to its order. Only the card whose id equals
                // gestoEmCurso disables its button; the others stay usable.
                items(ui.comandas, key = { it.id }) { comanda ->
                    ComandaCard(comanda, ocupada = ui.gestoEmCurso == comanda.id, onGesto = { viewModel.fazerGesto(comanda, it) }, onCancelar = { viewModel.setSelectedOrder(comanda) })
                }
                // A non-null proximo means more ready orders can be fetched; the button is
                // disabled while carregandoMais is true.
                if (ui.proximo != null) item {
                    TextButton(onClick = { viewModel.carregarMais() }, enabled = !ui.carregandoMais) { Text("Carregar mais prontos") }
                }
            }
        }
    }
    // The value is copied to a local so the dialog can use it as non-null.
    val cancelando = ui.cancelando
    if (cancelando != null) {
        // Dismissing or tapping Voltar clears the selection. The confirm button is disabled while
        // enviandoCancelamento is true.
        AlertDialog(
            onDismissRequest = { viewModel.setSelectedOrder(null) },
            title = { Text("Cancelar o pedido #${cancelando.numeroDoDia}") },
            text = { OutlinedTextField(ui.motivo, { viewModel.mudarMotivo(it) }, label = { Text("Motivo") }, placeholder = { Text("Ex.: cliente desistiu") }) },
            confirmButton = { Button(onClick = { viewModel.confirmarCancelamento() }, enabled = !ui.enviandoCancelamento) { Text("Cancelar pedido") } },
            dismissButton = { TextButton(onClick = { viewModel.setSelectedOrder(null) }) { Text("Voltar") } },
        )
    }
}

/**
 * A one-line message in the given colour with a single action button at its end.
 */
@Composable
private fun Banner(text: String, color: Color, action: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, modifier = Modifier.weight(1f), color = color, fontSize = 13.sp)
        TextButton(onClick = onClick) { Text(action) }
    }
}

/** O gesto que leva a comanda adiante a partir do seu status (os de [KitchenConstants.ACTION_LABELS], em ordem). */
private fun proximoGesto(status: String): String? {
    // The steps are "na_fila" followed by the keys of ACTION_LABELS in their iteration order. For
    // example, with keys A and B, "na_fila" leads to A and A leads to B.
    val etapas = listOf("na_fila") + KitchenConstants.ACTION_LABELS.keys
    val i = etapas.indexOf(status)
    // An unknown status, or the last step, gets null, and the card then shows no advance button.
    // Any non-null result sits at index 1 or more, so it is always a key of ACTION_LABELS.
    return if (i < 0) null else etapas.getOrNull(i + 1)
}

/**
 * One order card: its number and status, modality, table and promised time, its items with their
 * choices and notes, and the buttons to advance or cancel.
 */
@Composable
private fun ComandaCard(comanda: ComandaDaFila, ocupada: Boolean, onGesto: (String) -> Unit, onCancelar: () -> Unit) {
    Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("#${comanda.numeroDoDia}", modifier = Modifier.weight(1f), color = AppColors.title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            // Underscores become spaces, so "na_fila" shows as "na fila".
            Text(comanda.status.replace('_', ' '), color = AppColors.textMuted, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
        // Only the parts that are present are joined with " · ". For example, table 5 with time
        // "19:30" and no modality gives "mesa 5 · para 19:30".
        Text(listOfNotNull(comanda.modalidade, comanda.mesa?.let { "mesa $it" }, comanda.horaPrometida?.let { "para $it" }).joinToString(" · "), color = AppColors.textMuted, fontSize = 13.sp)
        comanda.itens.forEach { item ->
            Text("${item.quantidade}× ${item.nome}", color = AppColors.textPrimary, fontSize = 15.sp)
            // Choices and item notes are indented beneath their item.
            item.escolhas.forEach { Text("  ${it.quantidade}× ${it.opcaoNome}", color = AppColors.textMuted, fontSize = 13.sp) }
            item.observacao?.let { Text("  $it", color = AppColors.textMuted, fontSize = 13.sp) }
        }
        comanda.observacao?.let { Text(it, color = AppColors.textPrimary, fontSize = 13.sp) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // getValue finds the label because proximoGesto returns only keys of ACTION_LABELS.
            // The button is disabled while this order's gesture is in progress.
            proximoGesto(comanda.status)?.let { gesto ->
                Button(onClick = { onGesto(gesto) }, enabled = !ocupada) { Text(KitchenConstants.ACTION_LABELS.getValue(gesto)) }
            }
            // Cancelling is offered for every status except "saiu" and "cancelado".
            if (comanda.status != "saiu" && comanda.status != "cancelado") {
                TextButton(onClick = onCancelar) { Text("Cancelar pedido #${comanda.numeroDoDia}") }
            }
        }
    }
}
