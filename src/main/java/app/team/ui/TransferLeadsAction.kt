/*
 * Moves a member's leads to targetId through the API and reports the count to onDone, or null on
 * failure.
 */
package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.TransferLeadsRequest
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun TeamViewModel.transferLeadsAction(member: OrgMember, targetId: String, onDone: (Int?) -> Unit) {
  // A null transferred count reports as 0; cancellation is rethrown, and other failures set the
  // error before onDone(null).
  runCatching { ApiClient.team.transferLeads(member.userId, TransferLeadsRequest(targetId)) }
    .onSuccess { r -> onDone(r.transferred ?: 0) }
    .onFailure { e -> if (e is CancellationException) throw e; _state.value = _state.value.copy(error = PorQueFalhou.descrever(e, "transferir os leads")); onDone(null) }
}
