/*
 * Matches the action parameter of runErpAction: it sends the held patch body for the given
 * platform and order id, and returns the raw Response for the caller to judge.
 */
package app.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.orders.ErpOrderPatchBody
import app.checklist.ui.OrdersViewModel
import retrofit2.Response

internal class PatchErpOrder(
    private val viewModel: OrdersViewModel,
    private val body: ErpOrderPatchBody,
) : suspend (String, String) -> Response<*> {
    override suspend fun invoke(
        platform: String,
        externalOrderId: String,
    ): Response<*> = ApiClient.orders.patchErpOrder(platform, externalOrderId, body)
}
