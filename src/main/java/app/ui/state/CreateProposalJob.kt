/*
 * Sends a create-proposal request. On success it asks the view model to fetch proposals and passes
 * true to onDone. On failure it stores a message in erroDoFormulario and passes false.
 */
package app.ui.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.proposals.ProposalCreateBody
import kotlin.coroutines.cancellation.CancellationException

class CreateProposalJob(
    private val viewModel: ProposalsViewModel,
    private val body: ProposalCreateBody,
    private val onDone: (Boolean) -> Unit,
) {
    suspend operator fun invoke() {
        // runCatching also catches CancellationException, so the failure branch rethrows it before
        // touching state. That lets cancellation propagate instead of showing a form error.
        runCatching { ApiClient.proposals.createProposal(body) }
            .onSuccess {
                viewModel.fetchProposals { }
                onDone(true)
            }
            .onFailure { erro ->
                if (erro is CancellationException) throw erro
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    erroDoFormulario = PorQueFalhou.descrever(erro, "criar a proposta"),
                )
                onDone(false)
            }
    }
}
