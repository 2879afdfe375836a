package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou

internal suspend fun MarketingViewModel.carregarRoteiros() {
    try {
        val resposta = adsHub.fetchPlaybooks()
        // A missing playbooks field becomes an empty list, and success clears the earlier error.
        state.value = state.value.copy(playbooks = resposta.playbooks ?: emptyList(), erroRoteiros = null)
    } catch (t: Throwable) {
        state.value = state.value.copy(
            erroRoteiros = PorQueFalhou.descrever(t, "carregar os roteiros")
        )
    }
}
