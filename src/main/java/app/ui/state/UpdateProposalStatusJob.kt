/*
 * Sends a status change for one proposal and reports the outcome via onDone. On success it asks
 * the view model to fetch proposals and passes a callback that hands the server's returned
 * proposal to onUpdated.
 */
package app.ui.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.proposals.Proposal
import app.albetro.feature.proposals.ProposalStatusBody
import kotlin.coroutines.cancellation.CancellationException

class UpdateProposalStatusJob(
    private val viewModel: ProposalsViewModel,
    private val proposalId: Int,
    private val statusBody: ProposalStatusBody,
    private val onDone: (Boolean) -> Unit,
    private val onUpdated: (Proposal) -> Unit,
    private val errorMessage: String,
) {
    suspend operator fun invoke() {
        // CancellationException is rethrown rather than turned into an aviso, so a cancelled
        // coroutine is not reported as a failed status change.
        runCatching { ApiClient.proposals.updateProposalStatus(proposalId, statusBody) }
            .onSuccess { proposal ->
                viewModel.fetchProposals { onUpdated(proposal) }
                onDone(true)
            }
            .onFailure { falha ->
                if (falha is CancellationException) throw falha
                // The message is built from the caller-supplied errorMessage phrase, not from a
                // fixed action text.
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    aviso = PorQueFalhou.descrever(falha, errorMessage),
                )
                onDone(false)
            }
    }
}
