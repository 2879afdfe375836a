package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

private class LoadMachineReadinessAction(private val viewModel: StatefulViewModel) {
    suspend operator fun invoke() {
        val state = viewModel._state
        state.value = state.value.copy(loading = true)
        runCatching { ApiClient.prontidao.getOpportunityScore() }
            .onSuccess {
                viewModel.preview = true
                // The whole state is replaced, so fields other than these return to their
                // defaults. Failure keeps them through copy.
                state.value = MachineReadinessUiState(readiness = it, loading = false, error = null)
            }
            .onFailure { erro ->
                state.value = state.value.copy(
                    loading = false,
                    error = PorQueFalhou.descrever(erro, "ler a prontidão agora"),
                )
            }
    }
}
