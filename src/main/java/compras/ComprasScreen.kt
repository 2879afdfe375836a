/*
 * Shows the purchasing screen: a header with a refresh button, summary cards, status and error
 * notices, one chip per ComprasTab, and the selected tab's rows. Everything is drawn from the view
 * model's state flow. Taps go back to the view model as calls to asDesktopRefresh,
 * asDesktopApplyFilter, clearMessage and loadNextPage. Each tab's own record type is mapped to a
 * shared ComprasRow, so RowCard can draw every tab the same way. The list footer depends on the
 * counts, the totals and abasNoFim, which withPage in ComprasPages keeps up to date.
 */
package compras

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pelverix.ui.ProposalFormat
import theme.AppColors

/** Compras: o resumo, o ERP conectado e as quatro abas (pedidos, recebimentos, contas a pagar e a receber). */
@Composable
fun ComprasScreen(viewModel: ComprasViewModel) {
    // Collecting the flow as Compose state makes every new state value recompose the screen.
    val state by viewModel.state.collectAsState()
    // With a Unit key this effect runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.asDesktopRefresh()
        // state.subTab is read when the effect starts, so the tab chosen before leaving the screen
        // is loaded again.
        viewModel.asDesktopApplyFilter(state.subTab)
    }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Compras", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // Runs the same two calls, in the same order, as the effect on first composition.
            TextButton(onClick = {
                viewModel.asDesktopRefresh()
                viewModel.asDesktopApplyFilter(state.subTab)
            }) { Text("Atualizar") }
        }
        // Copied to a local so the null check covers every read inside the row below.
        val summary = state.summary
        if (summary != null) {
            Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A null count is shown as 0 rather than hiding the card.
                SummaryCard("Pedidos", "${summary.purchaseOrders ?: 0}")
                SummaryCard("Recebimentos", "${summary.supplierReceipts ?: 0}")
                // The red note appears only for a positive count: 3 gives "3 vencida(s)", while 0
                // or null leaves the note null and SummaryCard draws nothing.
                SummaryCard("A pagar", ProposalFormat.formatCurrencyBrl(summary.payablesOpenTotal), summary.payablesOverdueCount?.takeIf { it > 0 }?.let { "$it vencida(s)" })
                SummaryCard("A receber", ProposalFormat.formatCurrencyBrl(summary.receivablesOpenTotal), summary.receivablesOverdueCount?.takeIf { it > 0 }?.let { "$it vencida(s)" })
            }
        }
        state.erroDoResumo?.let { Notice(it) }
        state.connectedErpPlatform?.let { Text("ERP conectado: $it", color = AppColors.textSecondary, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 16.dp)) }
        state.erroDoErp?.let { Notice(it) }
        // This is the only notice with an OK button, and the button calls clearMessage; the other
        // notices stay until their state fields change.
        state.avisoDaConferencia?.let { Notice(it) { viewModel.clearMessage() } }
        Row(
            Modifier.fillMaxWidth().background(AppColors.surface).horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Chips follow the enum's declaration order. Tapping a chip, even the selected one,
            // calls asDesktopApplyFilter with that tab.
            for (tab in ComprasTab.entries) {
                val selected = state.subTab == tab
                Text(
                    tab.label,
                    modifier = Modifier.clip(CircleShape)
                        .background(if (selected) AppColors.primarySoft else AppColors.background)
                        .clickable { viewModel.asDesktopApplyFilter(tab) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = if (selected) AppColors.primary else AppColors.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        state.erroDaAba?.let { Notice(it) }
        state.erroDaProximaPagina?.let { Notice(it) }
        // Titles fall back in order. A purchase order with no orderNumber uses externalOrderId,
        // then id, giving something like "Pedido 42". A payable or receivable with no description
        // or documentNumber becomes "Conta 42".
        val rows: List<ComprasRow> = when (state.subTab) {
            ComprasTab.PURCHASE_ORDERS -> state.purchaseOrders.map { ComprasRow("Pedido ${it.orderNumber ?: it.externalOrderId ?: it.id}", it.supplierName, it.orderStatus, it.orderTotal, it.orderDate) }
            ComprasTab.SUPPLIER_RECEIPTS -> state.supplierReceipts.map { ComprasRow("NF ${it.invoiceNumber ?: it.accessKey ?: it.id}", it.supplierName, it.stage, it.totalAmount, it.issueDate) }
            ComprasTab.PAYABLES -> state.payables.map { ComprasRow(it.description ?: it.documentNumber ?: "Conta ${it.id}", it.supplierName, it.status, it.amount, it.dueDate) }
            ComprasTab.RECEIVABLES -> state.receivables.map { ComprasRow(it.description ?: it.documentNumber ?: "Conta ${it.id}", it.customerName, it.status, it.amount, it.dueDate) }
        }
        when {
            // The spinner replaces the list only when there is nothing to show, so rows already
            // loaded stay visible during a reload.
            state.isLoadingTab && rows.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            rows.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The label is lowercased into the sentence, so PAYABLES reads "Nada em contas a
                // pagar.".
                Text("Nada em ${state.subTab.label.lowercase()}.", color = AppColors.textSecondary, fontSize = 14.sp)
            }
            else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(rows) { RowCard(it) }
                // The footer shows while the server holds more rows than the tab has loaded.
                if (state.currentTabCount < state.currentTabTotal && state.subTab !in state.abasNoFim) {
                    // Besides the count check, the footer needs the tab to be absent from
                    // abasNoFim. withPage adds the tab there after an empty page, so the footer
                    // goes away even if the count is still below the total.
                    item {
                        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            // While a page is loading, the spinner takes the button's place, so
                            // loadNextPage cannot be tapped again until isLoadingMore clears.
                            if (state.isLoadingMore) CircularProgressIndicator(Modifier.padding(8.dp))
                            else TextButton(onClick = { viewModel.loadNextPage() }) { Text("Carregar mais") }
                        }
                    }
                }
            }
        }
    }
}

/** Uma linha de qualquer aba: título, com quem, situação, valor e data. */
private data class ComprasRow(val title: String, val party: String?, val status: String?, val amount: Double?, val date: String?)

/**
 * Draws one ComprasRow as a card: the title with the status on the right, the party below, then
 * the amount with the date.
 */
@Composable
private fun RowCard(row: ComprasRow) {
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(row.title, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
            // A blank status is treated like a null one and is not drawn.
            row.status?.takeIf { it.isNotBlank() }?.let { Text(it, color = AppColors.textSecondary, fontSize = 11.sp) }
        }
        row.party?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The amount, null included, is passed unchanged to formatCurrencyBrl.
            Text(ProposalFormat.formatCurrencyBrl(row.amount), color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // Only the first 10 characters of the date text are shown; a shorter string is shown
            // whole.
            row.date?.let { Text(it.take(10), color = AppColors.textSecondary, fontSize = 11.sp) }
        }
    }
}

/**
 * A summary tile: a small label, a bold value, and an optional note in the danger color.
 */
@Composable
private fun SummaryCard(label: String, value: String, note: String? = null) {
    Column(Modifier.clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(horizontal = 14.dp, vertical = 10.dp)) {
        Text(label, color = AppColors.textSecondary, fontSize = 11.sp)
        Text(value, color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        note?.let { Text(it, color = AppColors.danger, fontSize = 11.sp) }
    }
}

/**
 * A one-line message in the error color. The OK button appears only when onClose is given.
 */
@Composable
private fun Notice(text: String, onClose: (() -> Unit)? = null) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, color = AppColors.ErrorText, fontSize = 12.sp, modifier = Modifier.weight(1f))
        if (onClose != null) TextButton(onClick = onClose) { Text("OK") }
    }
}
