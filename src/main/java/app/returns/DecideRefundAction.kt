/*
 * Sends the refund decision for one return, then writes a confirmation message into the owner's
 * state, naming the amount when there is one.
 */
package app.returns

import app.albetro.core.net.ApiClient
import app.albetro.feature.returns.DecidirODinheiroBody
import app.albetro.feature.returns.ReturnItem
import app.albetro.promo.ConcludeCall

internal class DecideRefundAction(
	private val owner: ReturnsViewModel,
	private val item: ReturnItem,
	private val refundAmount: Double,
	private val note: String
) {
	suspend operator fun invoke() {
		ApiClient.returns.decideMoney(
			item.id,
			DecidirODinheiroBody(refundAmount, if (note.isBlank()) {
				null
			} else {
				note
			})
		)
		// Any positive amount is shown through ConcludeCall.formatMoney; zero or a negative amount
		// yields the message that nothing goes back in money.
		owner.state.value = owner.state.value.copy(informe = if (refundAmount > 0.0) {
			("Dinheiro decidido: volta " + ConcludeCall.formatMoney(refundAmount)) + " ao cliente."
		} else {
			"Dinheiro decidido: nada volta em dinheiro."
		})
	}
}
