package app.automations.runs

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.automations.Automation
import app.albetro.feature.automations.AutomationPatchBody

/**
 * Ativa ou pausa a automação via `AutomationPatchBody`; em caso de falha,
 * restaura o `isActive` original na lista.
 */
public suspend fun AutomationsViewModel2.toggleAutomation(automation: Automation, activate: Boolean) {
    val result = runCatching {
        ApiClient.automations.patchAutomation(automation.id, AutomationPatchBody(isActive = activate))
    }
    val error = result.exceptionOrNull()
    // Success reloads from the server instead of patching locally. The reload is launched, so this
    // returns before it ends.
    if (error == null) {
        // Sucesso: recarrega a lista e as estatísticas.
        loadAutomations()
    } else {
        // Falha: restaura o `isActive` original e mostra o erro
        // mapeado por `PorQueFalhou`, nunca a mensagem crua.
        val current = mutableState.value
        // Restores the caller's snapshot value, not !activate, so a stale snapshot wins over the
        // list.
        val rolledBack = current.automations.map {
            if (it.id == automation.id) it.copy(isActive = automation.isActive) else it
        }
        mutableState.value = current.copy(
            automations = rolledBack,
            error = PorQueFalhou.descrever(
                error,
                if (activate) "ativar a automação" else "pausar a automação",
            ),
        )
    }
}
