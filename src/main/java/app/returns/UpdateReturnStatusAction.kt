/*
 * Sends one return's new status string to the API without changing any screen message; any failure
 * propagates to the caller.
 */
package app.returns

import app.albetro.core.net.ApiClient
import app.albetro.feature.returns.ReturnItem
import app.albetro.feature.returns.ReturnStatusBody

internal class UpdateReturnStatusAction(
	private val owner: ReturnsViewModel,
	private val item: ReturnItem,
	private val status: String
) {
	suspend operator fun invoke() {
		ApiClient.returns.updateReturnStatus(item.id, ReturnStatusBody(status))
	}
}
