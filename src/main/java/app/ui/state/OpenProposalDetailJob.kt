/*
 * Fetches one proposal's detail by id. First it clears any previous detail and error and sets
 * isLoadingDetail. Then it stores either the result, or an error message tagged with the id that
 * failed.
 */
package app.ui.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class OpenProposalDetailJob(
    private val viewModel: ProposalsViewModel,
    private val proposalId: Int,
) {
    suspend operator fun invoke() {
        // Zera o detalhe anterior antes de carregar o novo
        viewModel._uiState.value = viewModel._uiState.value.copy(
            detail = null,
            isLoadingDetail = true,
            detailErro = null,
            detailErroId = null,
        )
        // isLoadingDetail is reset to false in both branches. On failure, detailErroId keeps
        // proposalId so the error can be matched to its proposal.
        runCatching { ApiClient.proposals.getProposal(proposalId) }
            .onSuccess { detalhe ->
                viewModel._uiState.value = viewModel._uiState.value.copy(detail = detalhe, isLoadingDetail = false)
            }
            .onFailure { erro ->
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoadingDetail = false,
                    detailErro = PorQueFalhou.descrever(erro, "abrir a proposta"),
                    detailErroId = proposalId,
                )
            }
    }
}
