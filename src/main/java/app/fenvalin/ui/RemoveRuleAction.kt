package app.fenvalin.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Remove uma regra por id e recarrega a lista; em falha põe [PutawayUiState.error]. */
class RemoveRuleAction(private val viewModel: PutawayViewModel, private val ruleId: Int) {
    /** Executa a remoção da regra e recarrega a lista. */
    suspend operator fun invoke() {
        // The list is reloaded only after the delete succeeds. On failure, the list is left as it
        // was and only error is set, not loadError.
        runCatching { ApiClient.fenvaLin.deletePutawayRule(ruleId) }
            .onSuccess { viewModel.loadInitialData() }
            .onFailure { e ->
                viewModel._uiState.value = viewModel._uiState.value.copy(
                    error = PorQueFalhou.descrever(e, "remover a regra"),
                )
            }
    }
}
