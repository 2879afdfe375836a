/*
 * Sends an ERP order patch for a company and order through ApiClient.orders.
 */
package app.checklist.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.orders.ErpOrderPatchBody

private suspend fun OrdersViewModel.patchOrderLambda(companyId: String, orderId: String, body: ErpOrderPatchBody) =
    ApiClient.orders.patchErpOrder(companyId, orderId, body)
