/*
 * Moves a member's leads to another user and reports the count through onResult, with null meaning
 * failure. A failure also puts a descriptive error in the view model's state.
 */
package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.TransferLeadsRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class TransferLeadsAction(
    private val viewModel: TeamRolesViewModel,
    private val member: OrgMember,
    private val destinationUserId: String,
    private val onResult: (Int?) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Cancellation is rethrown so the coroutine still stops, and any other error becomes
        // state.error plus onResult(null).
        val response = runCatching {
            ApiClient.team.transferLeads(member.userId, TransferLeadsRequest(destinationUserId))
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            viewModel.state.value = viewModel.state.value.copy(
                error = PorQueFalhou.descrever(error, "transferir os leads"),
            )
            onResult(null)
            return
        }
        // A missing transferred count is reported as 0, which keeps success apart from the null
        // used for failure.
        onResult(response.transferred ?: 0)
    }
}
