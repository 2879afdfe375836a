/*
 * Rejects several returns one at a time with the same reason and records each failure instead of
 * stopping. It then leaves only the failed ids selected, builds aviso from the failure count and
 * the first failure, and reloads the list.
 */
package app.returns

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.returns.ReturnRejectBody

internal class RejectReturnsAction(
	private val owner: ReturnsViewModel,
	private val ids: List<Long>,
	private val reason: String
) {
	suspend operator fun invoke() {
		// Clears the previous warning and marks an action in progress before the first request.
		owner.state.value = owner.state.value.copy(aviso = null, acaoEmCurso = true)
		val list = ArrayList<Pair<Long, Throwable>>()
		val iterator = ids.iterator()
		while (iterator.hasNext()) {
			val element = iterator.next()
			try {
				ApiClient.returns.rejectReturn(element, ReturnRejectBody(reason))
			} catch (cause: Throwable) {
				list.add(Pair(element, cause))
			}
		}
		val firstOrNull = list.firstOrNull()
		// Selection becomes the failed ids, so a retry targets only those; for example, 3 ids with
		// 1 failure gives "1 de 3 devoluções não foi rejeitada." followed by the detail for that
		// failed id.
		owner.state.value = owner.state.value.copy(selectedIds = list.map { failure -> failure.first }.toSet(), aviso = if (firstOrNull != null) {
			val size = ids.size
			val failedCount = list.size
			val detail = PorQueFalhou.descrever(firstOrNull.second, "rejeitar a devolução #" + firstOrNull.first)
			if (failedCount <= 0) {
				null
			} else {
				(if (failedCount == size && size == 1) {
					"A devolução não foi rejeitada."
				} else {
					if (failedCount == size) {
						"Nenhuma das $size devoluções foi rejeitada."
					} else {
						if (failedCount == 1) {
							"1 de $size devoluções não foi rejeitada."
						} else {
							"$failedCount de $size devoluções não foram rejeitadas."
						}
					}
				}) + " " + detail
			}
		} else {
			null
		}, acaoEmCurso = false)
		owner.loadReturns()
	}
}
