package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.orders.Order
import app.albetro.feature.orders.OrderItem
import app.checklist.ui.OrdersUiState
import app.checklist.ui.OrdersViewModel
import app.format.MoneyFormatter
import app.haptics.LoadingSkeleton
import theme.AppColors

@Composable
fun ItemsContent(
    loading: Boolean,
    items: List<OrderItem>?,
    error: String?,
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 30.dp, end = 12.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Loading takes precedence over both the error and the items.
        if (loading) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(modifier = Modifier.size(14.dp), strokeWidth = 2.dp)
                Spacer(Modifier.width(6.dp))
                Text("Carregando itens…", color = AppColors.textSecondary, fontSize = 11.sp)
            }
        } else if (error != null) {
            PhraseLabel(text = error, onRetry = onRetry)
        } else if (items == null || items.isEmpty()) {
            // A null list shows nothing. Only a loaded, empty list shows the "no items" text.
            if (items != null) {
                Text("Pedido sem itens disponíveis.", color = AppColors.textSecondary, fontSize = 11.sp)
            }
        } else {
            items.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Quantidade: esconde se null ou ≤ 0.
                    item.quantity?.takeIf { it > 0.0 }?.let { qty ->
                        Text("${MoneyFormatter.formatOrDefault("0", qty)}×", color = AppColors.textSecondary, fontSize = 11.sp, fontWeight = FontWeight.e0)
                        Spacer(Modifier.width(6.dp))
                    }
                    // Nome do item, numa única linha.
                    Text(
                        OrderFormatter.resolveItemName(item),
                        color = AppColors.textPrimary,
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // Valor da linha — só quando o preço unitário existe e é > 0.
                    item.unitPrice?.takeIf { it > 0.0 }?.let { unitPrice ->
                        Spacer(Modifier.width(6.dp))
                        // The line total is unitPrice × quantity, with quantity taken as 1.0 when
                        // null. For example, 2.5 × 4 = 10.0, and 2.5 with no quantity shows 2.5.
                        Text(OrderFormatter.formatCurrency(unitPrice * (item.quantity ?: 1.0)), color = AppColors.textSecondary, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Painel de colunas

/**
 * Painel de uma etapa: nome da etapa · nº de pedidos, seguido da lista de pedidos
 * da coluna (lazy + paginação ao chegar ao fim).
 */
@Composable
fun ColumnsPanel(
    stage: String,
    orders: List<Order>,
    items: Map<Int, List<OrderItem>>,
    expanded: Boolean,
    failure: String?,
    onToggle: () -> Unit,
    onLoadMore: () -> Unit,
    onAlterar: (Int) -> Unit,
    onCopiar: (Order) -> Unit,
) {
    val listState = rememberLazyListState()
    // Derivado estável: só reconta quando o fim da lazy ou o size da coluna mudam.
    val nearEnd = remember(orders.size) {
        derivedStateOf {
            // When nothing is laid out yet this is -1, and the isNotEmpty check means an empty
            // column never counts as near the end. The trailing load-more and error rows sit past
            // orders.lastIndex, so reaching them also counts.
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            orders.isNotEmpty() && lastVisible >= orders.lastIndex
        }
    }
    // The effect restarts only when the boolean changes. onLoadMore runs once per false-to-true
    // change, not once per frame spent at the end.
    LaunchedEffect(nearEnd.value) { if (nearEnd.value) onLoadMore() }

    // Each column has a fixed 260dp width so the columns can lie side by side in the horizontally
    // scrolling Row.
    Column(
        modifier = Modifier.width(260.dp).fillMaxHeight().clip(RoundedCornerShape(14.dp))
            .background(AppColors.panelBackground).padding(8.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                OrderFormatter.translateStatus(stage),
                modifier = Modifier.weight(1f),
                color = AppColors.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.f0,
            )
            Text("${orders.size}", color = AppColors.textSecondary, fontSize = 12.sp)
        }

        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Keys must be unique within the LazyColumn, or Compose throws. Order ids are Ints, so
            // they cannot clash with the String keys of the trailing rows.
            items(orders, key = { it.id }) { order ->
                OrderRow(
                    order = order,
                    loadingItems = false,
                    isItemsExpanded = false,
                    itemsLoading = false,
                    itemsError = null,
                    items = items[order.id],
                    onRetryItems = {},
                    onAlterar = { onAlterar(order.id) },
                    onCopiar = { onCopiar(order) },
                    isReserved = false,
                )
            }
            if (expanded) item(key = "load-more") { LoadMoreIndicator() }
            if (failure != null) item(key = "load-more-error") { PhraseLabel(text = failure, onRetry = onToggle) }
        }
    }
}

// ---------------------------------------------------------------------------
// Coluna por etapa: LazyColumn por coluna + scroll horizontal entre colunas.

@Composable
fun ColumnsSection(ordersState: OrdersUiState, viewModel: OrdersViewModel) {
    when {
        // The skeleton and error screens appear only while no columns exist, so a reload or a
        // later error keeps the columns already shown.
        ordersState.isLoadingKanban && ordersState.kanbanColumns.isEmpty() ->
            LoadingSkeleton(4, Modifier.padding(top = 8.dp))

        ordersState.kanbanError != null && ordersState.kanbanColumns.isEmpty() ->
            ErrorMessage(ordersState.kanbanError, onRetry = { viewModel.reloadAll() })

        ordersState.getEffectiveKanbanOrder().isEmpty() ->
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("Sem colunas", color = AppColors.textSecondary) }

        else -> {
            Row(
                modifier = Modifier.fillMaxSize().horizontalScroll(rememberScrollState()).padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                for (stage in ordersState.getEffectiveKanbanOrder()) {
                    ColumnsPanel(
                        stage = stage,
                        orders = ordersState.kanbanColumns[stage] ?: emptyList(),
                        items = ordersState.imagensPorSku,
                        expanded = stage in ordersState.kanbanStageLoadingMore,
                        failure = ordersState.kanbanStageFailures[stage],
                        onToggle = { viewModel.toggleKanbanStage(stage) },
                        onLoadMore = { viewModel.loadMoreKanbanStage(stage) },
                        onAlterar = { viewModel.alterarPedido(it) },
                        onCopiar = { viewModel.copiarPedido(it) },
                    )
                }
            }
        }
    }
}
