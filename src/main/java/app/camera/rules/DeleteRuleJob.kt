package app.camera.rules

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class DeleteRuleJob(
    private val viewModel: RecordingRuleViewModel,
    private val ruleId: Long,
) {
    /**
     * Success leaves the state unchanged; on failure the readable message is stored, then
     * loadRules is called so the list reflects the server again.
     */
    suspend fun run() {
        val stateValue = viewModel.mutableState
        runCatching { ApiClient.cameraElroDex.deleteRule(ruleId) }
            .onFailure { e ->
                stateValue.value = stateValue.value.copy(
                    error = PorQueFalhou.descrever(e, "excluir a regra"),
                )
                viewModel.loadRules()
            }
    }
}
