package G7

import app.albetro.core.net.ApiClient
import app.albetro.feature.orders.BillOrderBody
import app.checklist.ui.OrdersViewModel
import retrofit2.Response

/** The "faturar o pedido" action of the orders screen: bills the order (platform, order id) at the ERP. */
internal class s_2(viewModel: OrdersViewModel, completion: Any?) : suspend (String, String) -> Response<*> {
    override suspend fun invoke(platform: String, orderId: String): Response<*> =
        ApiClient.orders.billOrder(platform, orderId, BillOrderBody())
}
