/*
 * Searches partners by CPF and mirrors the call's progress into the view model's state: a loading
 * flag first, then either the partner list or an error message.
 */
package app.albetro.ui7

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

internal class SearchCpfAction(
    private val viewModel: ProspectingViewModel,
    private val cpf: String,
) {
    suspend fun run(scope: CoroutineScope) {
                // cpfSearched is set before the call and stays true even if the call fails.
                viewModel.state.value = viewModel.state.value.copy(
                    cpfLoading = true,
                    cpfError = null,
                    cpfSearched = true,
                )
                // On failure socios is emptied, so results from an earlier CPF do not sit beside
                // the new error. On success cpfError stays null from the first state write.
                runCatching { ApiClient.prospecting.searchByCpf(cpf) }
                    .onSuccess { result ->
                        viewModel.state.value = viewModel.state.value.copy(
                            cpfLoading = false,
                            socios = result.socios,
                        )
                    }
                    .onFailure { e ->
                        viewModel.state.value = viewModel.state.value.copy(
                            cpfLoading = false,
                            cpfError = PorQueFalhou.descrever(e, "buscar o CPF"),
                            socios = emptyList(),
                        )
                    }
            
    }
}
