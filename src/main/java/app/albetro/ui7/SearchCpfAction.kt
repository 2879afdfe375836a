package app.albetro.ui7

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal class SearchCpfAction(
    private val viewModel: ProspectingViewModel,
    private val cpf: String,
) {
    suspend fun run(scope: CoroutineScope) {
                // hasSearchedCpf is set before the call and stays true even if the call fails.
                viewModel.state.value = viewModel.state.value.copy(
                    isSearchingCpf = true,
                    cpfError = null,
                    hasSearchedCpf = true,
                )
                runCatching { ApiClient.prospecting.searchCpf(cpf) }
                    .onSuccess { result ->
                        viewModel.state.value = viewModel.state.value.copy(
                            isSearchingCpf = false,
                            vendorInvestigationResult = result.socios,
                        )
                    }
                    .onFailure { e ->
                        viewModel.state.value = viewModel.state.value.copy(
                            isSearchingCpf = false,
                            cpfError = PorQueFalhou.descrever(e, "buscar o CPF"),
                            vendorInvestigationResult = emptyList(),
                        )
                    }
            
    }
}
