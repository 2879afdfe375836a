package app.checklist.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.orders.CancelMlSaleBody

// Pede ao backend o cancelamento da venda no ML com o código do motivo e a opção de notificar
// o comprador. O primeiro parâmetro não é usado.
suspend fun OrdersViewModel.chamarCancelarVendaML(
    lojaId: String,
    pedidoId: String,
    motivoCodigo: String,
    notificarComprador: Boolean,
) =
    ApiClient.orders.cancelMlSale(pedidoId, CancelMlSaleBody(motivoCodigo, notificarComprador))
