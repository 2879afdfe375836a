/*
 * Sends a new active flag for one automation to the API.
 */
package automations.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.automations.Automation
import app.albetro.feature.automations.AutomationPatchBody

internal suspend fun AutomationsViewModel.toggleAutomationJob(automation: Automation, active: Boolean) {
    runCatching {
        ApiClient.automations.patchAutomation(automation.id, AutomationPatchBody(active))
    }.onSuccess {
        // loadCentral launches its own coroutine, so this returns before the reload finishes.
        loadCentral()
    }.onFailure { erro ->
        // Restaura na lista o isActive da automação recebida.
        stateFlow.value = stateFlow.value.copy(
            automations = stateFlow.value.automations.map {
                // Only the entry with the same id is changed; the error message depends on whether
                // activating or pausing failed.
                if (it.id == automation.id) it.copy(isActive = automation.isActive) else it
            },
            error = PorQueFalhou.descrever(
                erro,
                if (active) "ativar a automação" else "pausar a automação"
            )
        )
    }
}
