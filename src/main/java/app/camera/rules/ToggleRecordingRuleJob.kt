package app.camera.rules

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.camerarecordingrules.CameraRecordingRule
import app.albetro.feature.camerarecordingrules.RecordingRulePatchEnabled
import kotlinx.coroutines.CoroutineScope

/**
 * Pausa ou ativa a regra (o botão do cartão, RecordingRuleAction2's case 0): a lista mostra a troca
 * de imediato e o PATCH leva só `enabled`; se falhar, o motivo fica no estado e a lista é relida,
 * como DeleteRuleJob faz.
 */
class ToggleRecordingRuleJob(
    private val viewModel: RecordingRuleViewModel,
    private val ruleId: Long,
    private val rule: CameraRecordingRule,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val enabled = !rule.isEnabled
        val stateValue = viewModel.mutableState
        stateValue.value = stateValue.value.copy(
            rules = stateValue.value.rules.map { if (it.id == ruleId) it.copy(enabled = enabled) else it },
        )
        runCatching { ApiClient.cameraElroDex.setRuleEnabled(ruleId, RecordingRulePatchEnabled(enabled)) }
            .onFailure { e ->
                LoadRulesJob(viewModel).run()
                stateValue.value = stateValue.value.copy(error = PorQueFalhou.descrever(e, "mudar a regra"))
            }
    }
}
