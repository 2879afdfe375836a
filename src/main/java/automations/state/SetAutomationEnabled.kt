package automations.state

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.automations.AutomacaoDaReceita
import app.albetro.feature.automations.AutomationPatchBody

/**
 * Liga/Desliga uma automação isolada. Se a chamada falhar, a linha dela na Central volta ao valor de
 * [AutomacaoDaReceita.ativa] que ela tinha antes da troca.
 */
suspend fun AutomationsViewModel.setAutomationEnabled(receita: AutomacaoDaReceita, ligar: Boolean) {
    // Both outcomes reset receitasEmAcao. On failure, receita.ativa still holds the pre-toggle
    // value and is written back to that row only. On success, the Central is reloaded rather than
    // updated locally.
    runCatching {
        ApiClient.automations.patchAutomation(receita.id, AutomationPatchBody(ligar))
    }.fold(
        onSuccess = {
            // Recarrega pra refletir a troca feita no servidor.
            stateFlow.value = stateFlow.value.copy(receitasEmAcao = false)
            loadCentral()
        },
        onFailure = { t ->
            stateFlow.value = stateFlow.value.let { s ->
                s.copy(
                    error = PorQueFalhou.descrever(t, if (ligar) "ligar a automação" else "desligar a automação"),
                    receitas = s.receitas?.let {
                        // Volta a linha pro estado que ela tinha antes da troca.
                        it.copy(receitas = AutomationRules.marcarAutomacao(receita.id, it.receitas, receita.ativa))
                    },
                    receitasEmAcao = false,
                )
            }
        },
    )
}
