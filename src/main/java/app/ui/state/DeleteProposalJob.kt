/*
 * Deletes one proposal on the server, and on success only reports true. On failure it puts the
 * proposal back into the list shown, at its position in the originalList snapshot, sets aviso and
 * reports false.
 */
package app.ui.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.proposals.Proposal

class DeleteProposalJob(
    private val viewModel: ProposalsViewModel,
    private val proposal: Proposal,
    private val onDone: (Boolean) -> Unit,
    private val originalList: List<Proposal>,
) {
    suspend operator fun invoke() {
        runCatching { ApiClient.proposals.deleteProposal(proposal.id.toInt()) }
            .onSuccess { onDone(true) }
            .onFailure { erro ->
                // Reinsere na posicao ORIGINAL, se a proposta ainda nao estiver na lista atual
                var listaAtual = viewModel.uiState.value.proposals
                // Example: originalList [A, B, C] with B deleted and a current list of [A, C]
                // gives index 1, so B is reinserted between A and C.
                val indiceOriginal = originalList.indexOfFirst { e -> e.id == proposal.id }
                // Reinsertion happens only if the proposal was in the snapshot and is not already
                // in the current list, which avoids a duplicate entry.
                if (indiceOriginal >= 0 && listaAtual.none { e -> e.id == proposal.id }) {
                    val restaurada = listaAtual.toMutableList()
                    // coerceAtMost keeps the index in range if the list has shrunk meanwhile; for
                    // example, index 4 into a 2-item list appends at position 2.
                    restaurada.add(indiceOriginal.coerceAtMost(restaurada.size), originalList[indiceOriginal])
                    listaAtual = restaurada
                }
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    proposals = listaAtual,
                    aviso = PorQueFalhou.descrever(erro, "excluir a proposta"),
                )
                onDone(false)
            }
    }
}
