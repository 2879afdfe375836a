/*
 * Requests a growth QR for one automation and writes the loading flag, then the result or a mapped
 * error, into AutomationFilterViewModel's state.
 */
package app.automations.runs

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlin.coroutines.cancellation.CancellationException

public suspend fun AutomationFilterViewModel.generateGrowthQr(automationId: String, note: String) {
    state.value = state.value.copy(isLoading = true, error = null)
    val result = runCatching {
        // An empty note is sent as null, and 400 is always passed as the third argument.
        ApiClient.automations.getGrowthQr(automationId, note.ifEmpty { null }, 400)
    }
    // Cancellation is not a failure: isLoading goes back and the cancellation goes on.
    result.exceptionOrNull()?.let { if (it is CancellationException) { state.value = state.value.copy(isLoading = false); throw it } }
    // On failure the earlier qrResult is kept and only error changes.
    state.value = result.fold(
        onSuccess = { state.value.copy(qrResult = it, isLoading = false) },
        onFailure = { state.value.copy(isLoading = false, error = PorQueFalhou.descrever(it, "gerar o QR")) },
    )
}
