package orders

import kotlinx.coroutines.flow.MutableStateFlow

/** Pedidos mudaram fora da tela (um push, uma ação em outra tela): a tela de pedidos recarrega. */
val ordersRefreshEvents = MutableStateFlow(0L)
