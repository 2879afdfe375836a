package app.fulfillment

import app.albetro.feature.fulfillment.FulfillmentOrder
import app.albetro.feature.fulfillment.FulfillmentStats

/** Estado da tela da fila de expedição. */
data class FulfillmentUiState(
    val orders: List<FulfillmentOrder>,
    val stats: FulfillmentStats,
    val statsLidas: Boolean,
    val searchQuery: String,
    val isInitialLoad: Boolean,
    val selectedOrder: FulfillmentOrder?,
    val erro: String?,
)
