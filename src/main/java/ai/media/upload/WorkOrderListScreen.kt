/*
 * Lists the work orders that WorkOrderListViewModel holds, with a reload button. The screen
 * collects the view model's state. On first composition it launches InitialLoadJob, and
 * "Atualizar" calls loadWorkOrders. The loading flag, the error and the available list decide
 * between a spinner, an empty message and the rows. Each row shows the order's number, product,
 * status, progress and, when present, its customer.
 */
package ai.media.upload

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
import androidx.compose.material3.CircularProgressIndicator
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
import app.albetro.feature.production.apontar.model.WorkOrder
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

/**
 * OPs (/production/ops): as ordens de produção liberadas e em andamento que [WorkOrderListViewModel]
 * lê de `api/production/work-orders`, e o botão que as lê de novo.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WorkOrderListScreen(viewModel: WorkOrderListViewModel) {
    // Every new state the view model emits recomposes the screen.
    val ui by viewModel.state.collectAsState()
    // Loads the permissions and the orders only when they aren't there yet (InitialLoadJob checks).
    LaunchedEffect(Unit, block = InitialLoadJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Ordens de produção", modifier = Modifier.weight(1f), color = AppColors.title, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            // Disabled while a load runs, so taps can't start overlapping reloads.
            TextButton(onClick = { viewModel.loadWorkOrders() }, enabled = !ui.isLoading) { Text("Atualizar") }
        }
        // An error does not replace the list. It adds a warning line saying the list may be
        // incomplete, and any orders in available still show below it.
        ui.erro?.let { Text("$it A lista de OPs pode estar incompleta.", modifier = Modifier.padding(horizontal = 16.dp), color = AppColors.warning, fontSize = 12.sp) }
        when {
            // The spinner shows only while loading with nothing to show. During a reload with
            // orders, the rows stay and only the button is disabled.
            ui.isLoading && ui.available.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // Reached after a load that returned nothing, or after a failure with no orders held;
            // in that case the warning line shows above this message.
            ui.available.isEmpty() ->
                Box(Modifier.fillMaxSize().padding(40.dp), contentAlignment = Alignment.Center) {
                    Text("Nenhuma OP em execução ou liberada", fontSize = 17.sp)
                }
            else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // Rows are keyed by id, so they keep their identity when a reload reorders or
                // changes the list.
                items(ui.available, key = { it.id }) { WorkOrderRow(it) }
            }
        }
    }
}

/** Uma OP: número, produto, situação e quanto já foi feito do planejado. */
@Composable
private fun WorkOrderRow(order: WorkOrder) {
    Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null number falls back to the id, for example "OP 42".
            Text("OP ${order.number ?: order.id}", modifier = Modifier.weight(1f), color = AppColors.title, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            // An unknown status is shown as its raw value.
            Text(
                when (order.status) {
                    "in_progress" -> "produzindo"
                    "released" -> "liberada"
                    else -> order.status ?: "—"
                },
                color = AppColors.textMuted, fontSize = 12.sp, fontWeight = FontWeight.SemiBold,
            )
        }
        // A missing name or SKU is dropped, so the " · " separator appears only when both exist;
        // with both missing the line is empty.
        Text(listOfNotNull(order.productName, order.productSku).joinToString(" · "), color = AppColors.textPrimary, fontSize = 14.sp)
        // Missing values get placeholders and trim removes a trailing space. For example, qtyDone
        // null, qtyPlanned "10" and uom null give "0 de 10".
        Text("${order.qtyDone ?: "0"} de ${order.qtyPlanned ?: "—"} ${order.uom ?: ""}".trim(), color = AppColors.textMuted, fontSize = 13.sp)
        // The customer line appears only for orders with a customer name.
        order.orderCustomerName?.let { Text("Pedido de $it", color = AppColors.textMuted, fontSize = 12.sp) }
    }
}
