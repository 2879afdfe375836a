package app.ui

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.orders.OrderListItem

/**
 * Carrega os itens de um pedido (pelo detalhe) e grava no estado os itens ou o erro, tirando o
 * pedido de `loadingOrderIds`.
 */
internal class OrderItemsLoader(
  private val viewModel: OrdersViewModel,
  private val order: OrderListItem,
  private val accountId: String,
) {
  suspend fun load() {
    val loaded =
      runCatching {
          // A detail with no `detalhe` or no items is stored as an empty list, so the order still
          // counts as loaded.
          viewModel.fetchOrderDetail(accountId, order.externalOrderId, "detalhe").detalhe?.items
            ?: emptyList()
        }
    val state = viewModel.state
    loaded
      .onSuccess { items ->
        state.value = state.value.let { it.copy(orderItems = it.orderItems + (order.id to items), loadingOrderIds = it.loadingOrderIds - order.id) }
      }
      .onFailure { e ->
        state.value = state.value.let {
          // The error is keyed by order id, and the id leaves `loadingOrderIds` on both paths.
          it.copy(orderItemErrors = it.orderItemErrors + (order.id to PorQueFalhou.descrever(e, "carregar os itens do pedido")), loadingOrderIds = it.loadingOrderIds - order.id)
        }
      }
  }
}
