package automations.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.cancellation.CancellationException

// Requests the growth QR and publishes loading, result or error to the UI state.
suspend fun gerarQr(viewModel: AutomationsViewModel, automationId: String, nome: String) {
    val stateFlow = viewModel._uiState
    // Clearing error first keeps a stale message from showing while loading.
    stateFlow.value = stateFlow.value.copy(isLoading = true, error = null)
    val result = runCatching {
        val automations = ApiClient.automations
        // An empty name is sent as null.
        automations.getGrowthQr(automationId, if (nome.length == 0) null else nome, 400)
    }
    val e = result.exceptionOrNull()
    // Cancellation stops here, but isLoading is put back first, as the view model may outlive the
    // cancelled caller.
    if (e is CancellationException) { stateFlow.value = stateFlow.value.copy(isLoading = false); throw e }
    // Re-reads the state after the call, so fields changed meanwhile are kept.
    stateFlow.value = if (e == null) {
        stateFlow.value.copy(qrResult = result.getOrNull(), isLoading = false)
    } else {
        stateFlow.value.copy(isLoading = false, error = PorQueFalhou.descrever(e, "gerar o QR"))
    }
}
