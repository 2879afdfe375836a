package app.albetro.ui3

import app.albetro.core.net.ApiClient

/** Carrega o gasto de hoje. */
internal suspend fun AutopilotViewModel.loadSpendToday() {
    // Se falhar, o estado fica como estava.
    runCatching { ApiClient.autopilot.getSpendToday() }.getOrNull()?.let { spend ->
        state.value = state.value.copy(spendToday = spend)
    }
}
