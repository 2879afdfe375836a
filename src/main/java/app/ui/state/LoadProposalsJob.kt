/*
 * Loads up to 50 proposals that match the current search query into the UI state. It sets
 * isLoading before the request and clears it afterwards. It then stores either the list and total,
 * or an error message, while leaving the other fields unchanged.
 */
package app.ui.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class LoadProposalsJob(private val viewModel: ProposalsViewModel) {
    suspend operator fun invoke() {
        viewModel._uiState.value = viewModel._uiState.value.copy(isLoading = true)
        // O filtro de status nao vai pro backend; ele so recebe a busca
        val terceiro = viewModel.uiState.value.query
        val pedido = runCatching {
            // takeIf turns a blank query (empty or only whitespace) into null, so no search term
            // is passed.
            ApiClient.proposals.listProposals(50, null, terceiro.takeIf { !terceiro.isBlank() })
        }
        pedido
            .onSuccess { resposta ->
                val segundoNumerico = resposta.data.orEmpty()
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    proposals = segundoNumerico,
                    total = resposta.total ?: segundoNumerico.size,
                    isLoading = false,
                    error = null,
                )
            }
            .onFailure { erro ->
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    isLoading = false,
                    error = PorQueFalhou.descrever(erro, "carregar as propostas"),
                )
            }
    }
}
