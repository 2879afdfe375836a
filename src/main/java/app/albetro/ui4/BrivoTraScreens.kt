/*
 * Shows the open fulfillment batches and, for a chosen batch, its pick list with SKU confirmation
 * and status buttons. BrivoTraScreen reads a StateViewModel, casts its state to BrivoTraUiState
 * and keeps the opened batch in remembered state. While a batch is open, PicklistScreen is drawn
 * in place of the list, with a BatchPickListViewModel keyed by the batch id. PicklistScreen loads
 * its batch's list and sends each typed code to onCodeScanned. It also moves the batch to
 * "packing" or "completed" through updateBatchStatusAction, passing onBack along. Going back
 * clears the open batch and refreshes the batch list.
 */
@file:JvmName("BrivoTraScreens")

package app.albetro.ui4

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
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.brivotra.FulfillmentBatch
import app.brivotra.ui.BatchPickListViewModel
import app.brivotra.ui.BrivoTraButtonLambdas
import app.brivotra.ui.BrivoTraUiState
import app.brivotra.ui.StateViewModel
import app.brivotra.ui.loadBatchPickListAction
import app.brivotra.ui.updateBatchStatusAction
import kotlinx.coroutines.launch
import theme.AppColors

/** Pick & Pack (/ecommerce/brivotra): os lotes em aberto; um toque abre a lista de separação do lote. */
@Composable
fun BrivoTraScreen(viewModel: StateViewModel) {
    val flow by viewModel.stateReader.collectAsState()
    // The cast throws ClassCastException if the flow holds anything other than a BrivoTraUiState.
    val state = flow as BrivoTraUiState
    // The batch whose pick list is open; null shows the batch list. This is plain remember, so the
    // choice is lost when the composition is recreated.
    val aberto = remember { mutableStateOf<FulfillmentBatch?>(null) }
    // Carrega só quando nada é mostrado e nenhuma carga está em curso.
    LaunchedEffect(Unit) { if (state.batches.isEmpty() && !state.isLoading) viewModel.refreshState() }
    val batch = aberto.value
    if (batch != null) {
        // The key gives each batch its own BatchPickListViewModel, so reopening a batch reuses
        // that batch's model and batches never share one. Going back also refreshes the list so it
        // reflects any status update made on the pick list.
        PicklistScreen(batch, { aberto.value = null; viewModel.refreshState() }, viewModel(key = "picklist-${batch.id}") { BatchPickListViewModel() })
        // Returning here skips the batch list entirely while a pick list is open.
        return
    }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Pick & Pack", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            TextButton(onClick = { viewModel.refreshState() }) { Text("Atualizar") }
        }
        when {
            // The spinner shows only on a first load; a refresh with batches already loaded keeps
            // the list on screen. Loading is checked before the error, so loading with an error
            // still shows the spinner.
            state.isLoading && state.batches.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // An error replaces the content only when there are no batches; with batches shown,
            // this error is not drawn.
            state.erro != null && state.batches.isEmpty() -> ErrorMessage(state.erro) { viewModel.refreshState() }
            // Reached only when the list is empty, nothing is loading and there is no error.
            state.batches.isEmpty() ->
                Text("Nenhum lote em aberto.", color = AppColors.muted, fontSize = 14.sp, modifier = Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(state.batches, key = { it.id }) { lote ->
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(RoundedCornerShape(12.dp)).background(Color.White).clickable { aberto.value = lote }.padding(12.dp)) {
                        // A missing batchNumber falls back to the batch id.
                        Text("Lote ${lote.batchNumber ?: lote.id}", color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                        // listOfNotNull drops the missing parts: a status with 12 orders gives the
                        // status followed by " · 12 pedidos", and with neither part the line is
                        // empty.
                        Text(listOfNotNull(lote.status, lote.totalOrders?.let { "$it pedidos" }).joinToString(" · "), color = AppColors.muted, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

/** A lista de separação de um lote: os itens, a confirmação de SKU por código e a conclusão do lote. */
@Composable
fun PicklistScreen(batch: FulfillmentBatch, onBack: () -> Unit, viewModel: BatchPickListViewModel) {
    val state by viewModel.uiState.collectAsState()
    val codigo = remember { mutableStateOf("") }
    // Keyed on batch.id, so the list reloads if this screen is shown again for a different batch.
    LaunchedEffect(batch.id) { loadBatchPickListAction(viewModel, batch.id) }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Voltar") }
            Text("Lote ${batch.batchNumber ?: batch.id}", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        }
        // return@Column stops drawing the column here, so nothing below appears during the first
        // load.
        if (state.isLoading && state.pickList.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return@Column
        }
        state.erro?.let { Text(it, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
        // With 2.0 picked of 5.0 this reads "Separado 2 de 5".
        Text("Separado ${fmtQtd(state.pickedQuantity)} de ${fmtQtd(state.totalQuantity)}", color = AppColors.muted, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp))
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(codigo.value, { codigo.value = it }, Modifier.weight(1f), label = { Text("Confirmar SKU por código") }, singleLine = true)
            // The field clears as soon as the code is handed over, whatever the result; the
            // outcome comes back through scanFeedback.
            Button(onClick = { viewModel.onCodeScanned(codigo.value); codigo.value = "" }, content = BrivoTraButtonLambdas.INSTANCE_0)
        }
        state.scanFeedback?.let {
            Text(it.message, color = if (it.success) AppColors.success else AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp))
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Rows are keyed by sku; a sku found in pickedSkus gets the check mark in front of its
            // name.
            items(state.pickList, key = { it.sku }) { item ->
                val picked = item.sku in state.pickedSkus
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(RoundedCornerShape(12.dp)).background(Color.White).padding(12.dp)) {
                    Text((if (picked) "✓ " else "") + item.name, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    Text("${item.sku} · ${fmtQtd(item.totalQuantity)} un · ${item.locationLabel}", color = AppColors.muted, fontSize = 12.sp)
                }
            }
        }
        // Errors from the status buttons show here, apart from the load error shown above the
        // list.
        state.erroDeGesto?.let { Text(it, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both buttons are disabled while isUpdating is true. The update runs in the view
            // model's scope, so it keeps running even if this screen leaves composition, and
            // onBack is handed to updateBatchStatusAction.
            Button(
                onClick = { viewModel.viewModelScope.launch { updateBatchStatusAction(viewModel, batch.id, "packing", onBack) } },
                enabled = !state.isUpdating,
                modifier = Modifier.fillMaxWidth(),
                content = BrivoTraButtonLambdas.INSTANCE_1,
            )
            // Same as the button above, with "completed" as the status.
            Button(
                onClick = { viewModel.viewModelScope.launch { updateBatchStatusAction(viewModel, batch.id, "completed", onBack) } },
                enabled = !state.isUpdating,
                modifier = Modifier.fillMaxWidth(),
                content = BrivoTraButtonLambdas.INSTANCE_2,
            )
        }
    }
}

/** Quantidade sem a fração quando inteira: 3.0 dá "3", 2.5 dá "2.5". */
private fun fmtQtd(value: Double): String = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
