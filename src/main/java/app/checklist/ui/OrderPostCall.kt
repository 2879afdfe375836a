package app.checklist.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.orders.EmptyPostBody

// Ação de pedido sem corpo no backend: acao 0 usa blockBuyer, qualquer outro valor usa
// confirmDelivery. O primeiro parâmetro não é usado; a resposta volta como veio.
suspend fun OrdersViewModel.executarAcaoMlCall(lojaId: String, pedidoId: String, acao: Int) =
    when (acao) {
        // Only 0 blocks the buyer. Any other value, negatives included, confirms delivery.
        0 -> ApiClient.orders.blockBuyer(pedidoId, EmptyPostBody())
        else -> ApiClient.orders.confirmDelivery(pedidoId, EmptyPostBody())
    }
