/*
 * Loads the autopilot policy into the view-model's shared state, setting loading while the request
 * runs, then storing either the policy or a described error.
 */
package app.albetro.ui2

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadAutopilotPolicy(private val owner: AutopilotViewModel) {
    suspend fun CoroutineScope.execute() {
        owner.state.value = owner.state.value.copy(loading = true)
        // The orders load runs concurrently with the policy request rather than before it.
        launch {
            OrdersUiState(owner).execute()
        }
        val r = runCatching { ApiClient.autopilot.getPolicy() }
        // State is reread here rather than cached, so writes made meanwhile are kept.
        owner.state.value = r.fold(
            onSuccess = {
                owner.state.value.copy(policy = it, loading = false, error = null)
            },
            onFailure = { owner.state.value.copy(loading = false, error = PorQueFalhou.descrever(it, "carregar a política do piloto")) },
        )
    }
}
