package automations.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.automations.PedidoDasReceitas

/**
 * "Ligar todas" — envia o pedido ao servidor; em caso de sucesso o app refaz a carga.
 */
suspend fun AutomationsViewModel.turnOnReceitas(receitas: PedidoDasReceitas) {
    // Both outcomes clear receitasEmAcao. Only success reloads, so a failure keeps the previous
    // Central and sets error.
    runCatching {
        ApiClient.automations.requestRevenues(receitas)
    }.fold(
        onSuccess = {
            stateFlow.value = stateFlow.value.copy(receitasEmAcao = false)
            loadCentral()
        },
        onFailure = { t ->
            stateFlow.value = stateFlow.value.copy(error = PorQueFalhou.descrever(t, "ligar as receitas"), receitasEmAcao = false)
        },
    )
}
