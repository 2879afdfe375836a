package app.camera.rules

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

class DeleteRuleJob(
    private val viewModel: RecordingRuleViewModel,
    private val ruleId: Long,
) {
    /**
     * Success leaves the state unchanged; on failure the rules are read again so the list reflects
     * the server, then the readable message is stored, so the reload's success does not clear it.
     */
    suspend fun run() {
        val stateValue = viewModel.mutableState
        runCatching { ApiClient.cameraElroDex.deleteRule(ruleId) }
            .onFailure { e ->
                LoadRulesJob(viewModel).run()
                stateValue.value = stateValue.value.copy(
                    error = PorQueFalhou.descrever(e, "excluir a regra"),
                )
            }
    }
}
