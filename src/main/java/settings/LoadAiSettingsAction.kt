package settings

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/**
 * Carrega o painel de IA/agentes: a lista de agentes e os ajustes da IA.
 *
 * Cada parte tem seu try/catch: a falha de um card não derruba o outro — o que falhou
 * ganha o erro amigável próprio e mantém o dado anterior.
 */
internal class LoadAiSettingsAction(private val vm: AiSettingsViewModel) {
    suspend operator fun invoke() {
        // The loading flag is published before the requests, so the UI shows it while both calls
        // run.
        vm.state.value = vm.state.value.copy(isLoading = true)
        // Both blocks copy onto this value, so the single write at the end carries both results
        // with isLoading already off.
        var next = vm.state.value.copy(isLoading = false)

        next = try {
            val res = ApiClient.settingsSub.getAiAgents()
            // A null agents list becomes empty, and the card's error is cleared only on success.
            next.copy(agents = res.agents ?: emptyList(), agentsError = null)
        } catch (t: Throwable) {
            // mantém o dado anterior.
            next.copy(agentsError = PorQueFalhou.descrever(t, "carregar os agentes"))
        }

        next = try {
            val res = ApiClient.settingsSub.getAiSettings()
            next.copy(turnSettings = res, turnSettingsError = null)
        } catch (t: Throwable) {
            next.copy(turnSettingsError = PorQueFalhou.descrever(t, "carregar os ajustes da IA"))
        }

        vm.state.value = next
    }
}
