package automations.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.automations.DesligarReceitasBody

/**
 * "Desligar todas" — pede ao servidor que desligue as receitas; em caso de sucesso o app refaz a carga.
 */
suspend fun AutomationsViewModel.turnOffReceitas() {
    // Both outcomes clear receitasEmAcao. On failure the Central is not changed locally, so it
    // keeps whatever was last loaded.
    runCatching {
        ApiClient.automations.disableRevenues(DesligarReceitasBody())
    }.fold(
        onSuccess = {
            stateFlow.value = stateFlow.value.copy(receitasEmAcao = false)
            loadCentral()
        },
        onFailure = { t ->
            stateFlow.value = stateFlow.value.copy(
                error = PorQueFalhou.descrever(t, "desligar o atendimento automático"),
                receitasEmAcao = false,
            )
        },
    )
}
