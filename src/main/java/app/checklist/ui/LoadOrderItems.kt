package app.checklist.ui

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.orders.OrderListItem
import kotlin.coroutines.cancellation.CancellationException

// Carrega os itens de UM pedido e guarda em expandedOrderItems (ou a mensagem de falha por
// pedido em expandedOrderItemsFailures). Nos dois casos o pedido sai de expandingOrderIds.
suspend fun OrdersViewModel.carregarItensDoPedido(lojaId: String, pedido: OrderListItem) {
    // Both branches remove the order from expandingOrderIds. A success does not clear an earlier
    // failure entry.
    runCatching {
        // A null item list is stored as empty, so every success adds an entry.
        fetchDetail(lojaId, pedido.externalOrderId).items.orEmpty()
    }.onFailure { motivo ->
        if (motivo is CancellationException) {
            _state.value = _state.value.copy(expandingOrderIds = _state.value.expandingOrderIds - pedido.id)
            throw motivo
        }
        _state.value = _state.value.copy(
            expandingOrderIds = _state.value.expandingOrderIds - pedido.id,
            expandedOrderItemsFailures = _state.value.expandedOrderItemsFailures +
                (pedido.id to PorQueFalhou.descrever(motivo, "carregar os itens do pedido")),
        )
    }.onSuccess { itens ->
        _state.value = _state.value.copy(
            expandingOrderIds = _state.value.expandingOrderIds - pedido.id,
            expandedOrderItems = _state.value.expandedOrderItems + (pedido.id to itens),
        )
    }
}
