/*
 * Saves an edited proposal with updateProposal. On success it refreshes the view model's list and
 * then reports true. On failure it writes a message to erroDoFormulario and reports false.
 */
package app.ui.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.proposals.ProposalCreateBody
import kotlin.coroutines.cancellation.CancellationException

class SaveProposalAction(
    private val viewModel: ProposalsViewModel,
    private val proposalId: Int,
    private val createBody: ProposalCreateBody,
    private val onResult: (Boolean) -> Unit
) {

    suspend fun invoke() {
        runCatching { ApiClient.proposals.updateProposal(proposalId, createBody) }
            .onFailure {
                // Rethrown, so onResult is not called when the coroutine is cancelled.
                if (it is CancellationException) throw it
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    erroDoFormulario = PorQueFalhou.descrever(it, "salvar a proposta")
                )
                onResult(false)
            }
            .onSuccess {
                // fetchProposals ignores its own failures, so a failed refresh still reports true.
                viewModel.fetchProposals { }
                onResult(true)
            }
    }
}
