/*
 * Approves one return through the API and sets informe to the pending-invoice message only when
 * the response flags aguardandoColeta as true; a null response or any other value clears informe.
 */
package app.returns

import app.albetro.core.net.ApiClient
import app.albetro.feature.returns.ReturnItem

internal class ApproveReturnAction(
	private val owner: ReturnsViewModel,
	private val item: ReturnItem
) {
	suspend operator fun invoke() {
		val action = ApiClient.returns.approveReturn(item.id, emptyMap())
		owner.state.value = owner.state.value.copy(informe = if (action?.fiscalIssuance?.aguardandoColeta == true) {
			"Aprovada. A NF de devolução ainda não saiu: ela sai quando a transportadora da coleta for salva no frete da devolução, pela web, ou quando a mercadoria for marcada recebida."
		} else {
			null
		})
	}
}
