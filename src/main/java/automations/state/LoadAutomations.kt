package automations.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.cancellation.CancellationException

suspend fun AutomationsViewModel.loadAutomations() {
    mutableState.value = mutableState.value.copy(isLoading = true)
    // Listagem e stats são independentes: se um falhar, fica o último valor conhecido dele.
    // A mensagem de erro só aparece quando a listagem falha.
    // Cancellation stops the load, with isLoading put back first, as the view model may outlive
    // the cancelled caller.
    val seCancelada: (Throwable) -> Unit = {
        if (it is CancellationException) { mutableState.value = mutableState.value.copy(isLoading = false); throw it }
    }
    val automations = runCatching { ApiClient.automations.getAutomations() }
        .onFailure(seCancelada)
    val stats = runCatching { automationsApi.getAutomationsStats() }
        .onFailure(seCancelada)
    val central = runCatching { automationsApi.getCentralRevenues() }
        .onFailure(seCancelada)
    // A successful listing sets error to null, which clears any earlier message. A stats failure
    // never sets it.
    mutableState.value = mutableState.value.let {
        it.copy(
            automations = automations.getOrElse { _ -> it.automations },
            stats = stats.getOrElse { _ -> it.stats },
            isLoading = false,
            error = automations.exceptionOrNull()?.let { t ->
                PorQueFalhou.descrever(t, "carregar as automações")
            },
        )
    }
    // The Central result is applied only after the listing and stats state is written.
    onCentralLoaded(central)
}
