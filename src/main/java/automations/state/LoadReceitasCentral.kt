package automations.state

import app.albetro.core.net.ApiClient

/**
 * Recarrega só a Central de Receitas e entrega o resultado, sucesso ou falha, a `onCentralLoaded`.
 */
suspend fun AutomationsViewModel.loadReceitasCentral() {
    // Failures reach onCentralLoaded as a Result and are not thrown.
    onCentralLoaded(runCatching { ApiClient.automations.getCentralRevenues() })
}
