/*
 * Renders the putaway screen from the view model's estado flow. While a task is open (execucao is
 * set), the whole screen is the execution card; otherwise it is the pending-task list. Tapping a
 * task calls abrir, and the card then follows the task through the FasePutaway phases. Every
 * action goes back through the view model, and its ocupado flag disables the card's buttons while
 * a call runs. Errors and notices are read from the same state, not held in the composable.
 */
package zenbetix

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.ui4.ErrorMessage
import app.brivovex.surfaceTextColor
import app.brivovex.warningColor
import theme.AppColors

/**
 * Armazenar (/wms/putaway): as tarefas de armazenagem pendentes; uma tarefa aberta lê o bin, confirma-o no
 * servidor e conclui o guardado, ou é cancelada com um motivo.
 */
@Composable
fun ZenbetixScreen(viewModel: ArmazenarViewModel) {
    val estado by viewModel.estado.collectAsState()
    // This sits before the early return, so it stays in the composition whichever branch shows;
    // the tasks load once on entry, not each time the card closes.
    LaunchedEffect(Unit) { viewModel.carregarTarefas() }
    val exec = estado.execucao
    if (exec != null) {
        ExecucaoCard(exec, viewModel)
        // Returning here means the title, the notice and the list are not composed while a task is
        // open.
        return
    }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Text("Armazenar", color = AppColors.textPrimary, fontSize = 28.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(16.dp))
        estado.aviso?.let { Text(it, color = AppColors.success, fontSize = 14.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
        val tarefas = estado.tarefas
        when {
            // A null list with carregando set means the first load is pending. A null list without
            // it means the load failed, so the error shows with a retry that calls carregarTarefas
            // again.
            tarefas == null && estado.carregando ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = surfaceTextColor) }
            tarefas == null -> ErrorMessage(estado.erro) { viewModel.carregarTarefas() }
            else -> LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // An empty list shows a single placeholder item instead of rows.
                if (tarefas.isEmpty()) item(content = ArmazenarComposables.segundo)
                // Rows are keyed by task id, so each keeps its identity when the list changes.
                items(tarefas, key = { it.id }) { tarefa ->
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(RoundedCornerShape(12.dp)).background(Color.White).clickable { viewModel.abrir(tarefa) }.padding(12.dp)) {
                        TarefaZenbetixCardContent(1, tarefa)(this)
                    }
                }
            }
        }
    }
}

@Composable
private fun ExecucaoCard(exec: Execucao, viewModel: ArmazenarViewModel) {
    // O código digitado recomeça vazio a cada fase.
    val codigo = remember(exec.fase) { mutableStateOf("") }
    Column(Modifier.fillMaxSize().background(AppColors.background).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Closing is disabled while a call runs, so the card cannot close in the middle of a
        // request.
        TextButton(onClick = { viewModel.fechar() }, enabled = !exec.ocupado) { ArmazenarButtonContent(0, exec)(this) }
        Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Color.White).padding(12.dp)) {
            TarefaZenbetixCardContent(0, exec.tarefa)(this)
        }
        when {
            // Branch order matters: FEITO wins even when binId is set. A bin that is not yet done
            // leads to the conclude step. Any other case shows the code field.
            exec.fase == FasePutaway.FEITO -> Column { ArmazenarCardContent(0, exec, exec.tarefa)(this) }
            exec.binId != null -> {
                Column { ArmazenarCardContent(1, exec, exec.tarefa)(this) }
                Button(onClick = { viewModel.concluir() }, enabled = !exec.ocupado, modifier = Modifier.fillMaxWidth()) { ArmazenarButtonContent(1, exec)(this) }
            }
            else -> Row(verticalAlignment = Alignment.CenterVertically) {
                // The placeholder follows the phase: LE_BIN asks for the bin, and any other phase
                // that reaches here asks to confirm it.
                OutlinedTextField(codigo.value, { codigo.value = it }, Modifier.weight(1f), placeholder = { Text(if (exec.fase == FasePutaway.LE_BIN) "Bin" else "Confirmar o bin") }, singleLine = true)
                // confirmar receives the typed text as it is; nothing here trims it or checks for
                // empty input.
                TextButton(onClick = { viewModel.confirmar(codigo.value) }, enabled = !exec.ocupado, content = ArmazenarComposables.primeiro)
            }
        }
        exec.erro?.let { Text(it, color = warningColor, fontSize = 14.sp) }
        // Uma tarefa feita não se cancela; o cancelamento pede o motivo antes.
        if (exec.fase != FasePutaway.FEITO) {
            // cancelando is view-model state set by mostrarMotivo, and digitarMotivo stores each
            // keystroke in exec.motivo, so the reason survives recomposition.
            if (exec.cancelando) {
                OutlinedTextField(exec.motivo, viewModel::digitarMotivo, Modifier.fillMaxWidth(), label = { Text("Motivo (opcional)") })
                Row {
                    TextButton(onClick = { viewModel.mostrarMotivo(false) }, enabled = !exec.ocupado, content = ArmazenarComposables.terceiro)
                    // cancelar is called without the text; the typed reason is held in the view
                    // model's motivo.
                    TextButton(onClick = { viewModel.cancelar() }, enabled = !exec.ocupado, content = ArmazenarComposables.quinto)
                }
            } else {
                TextButton(onClick = { viewModel.mostrarMotivo(true) }, enabled = !exec.ocupado, content = ArmazenarComposables.quarto)
            }
        }
    }
}
