/*
 * Sends a partial refund request for an order using the offer's amount and percentage, passes the
 * response through handleResponse, and then returns a fixed confirmation text.
 */
package app.chat.media

import app.albetro.feature.chat.MlPartialRefundBody
import app.albetro.feature.chat.MlPartialRefundOffer

suspend fun ImageChatViewModel.emitPartialRefund(orderId: String, offer: MlPartialRefundOffer): String {
    val response = api.requestPartialRefund(
        orderId = orderId,
        body = MlPartialRefundBody(
            amount = offer.amount,
            percentage = offer.percentage
        )
    )
    handleResponse(response)
    return "Reembolso parcial emitido"
}
