package app.access.screen2

import app.albetro.feature.proposals.Proposal
import app.albetro.feature.proposals.ProposalStatusBody
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Actions on one proposal; [cart] selects send (0), remove (1) or accept (any other value). */
class ProposalActions(
    private val viewModel: ProposalsViewModel,
    private val proposal: Proposal,
    private val onResult: (String) -> Unit,
    private val cart: Int,
) : () -> Unit {
    override fun invoke() {
        when (cart){
            // Sending reloads the list on success; accepting passes an empty callback and does not
            // reload.
            0 -> viewModel.sendProposal(proposal.id, ProposalStatusBody("sent"),"enviar a proposta", onResult) {
                viewModel.reload()
            }
            // The proposal leaves the list at once and any earlier action error is cleared.
            1 -> {
                // Removed from the list at once; the previous list is handed on so it can be restored.
                val previous = viewModel.state.value.items
                viewModel.state.value = viewModel.state.value.copy(
                    items = previous.filterNot { it.id == proposal.id },
                    actionError = null,
                )
                // Runs in viewModelScope, so removal and possible restore of the previous list go
                // on after the card leaves composition.
                viewModel.viewModelScope.launch {
                    viewModel.removeProposal(proposal, onResult, previous)
                }
            }
            else -> viewModel.sendProposal(proposal.id, ProposalStatusBody("accepted"),"marcar a proposta como aceita", onResult) {}
        }
    }
}
