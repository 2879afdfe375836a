/*
 * Creates an ambassador and updates the hub state. Saving is set first, then the result either
 * extends the list or becomes an error message.
 */
package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.AmbassadorCreateBody

internal class CreateAmbassadorJob(
    private val viewModel: AmbassadorsHubViewModel,
    private val body: AmbassadorCreateBody,
    private val onSuccess: () -> Unit,
) {
    suspend operator fun invoke() {
        val state = viewModel.mutableState
        state.value = state.value.copy(saving = true, gestureError = null)
        runCatching { ApiClient.ambassadors.createAmbassador(body) }
            .onSuccess { created ->
                state.value = state.value.copy(
                    saving = false,
                    ambassadors = state.value.ambassadors.orEmpty() + listOf(created),
                )
                onSuccess()
                // Runs only on success, after the local append and the callback.
                viewModel.refresh()
            }
            .onFailure { error ->
                val detail = PorQueFalhou.descrever(error, "cadastrar o embaixador")
                state.value = state.value.copy(saving = false, gestureError = "$detail Ele não foi criado.")
            }
    }
}
