/*
 * Deletes a stage on the server. On success it removes that stage from the list and drops its
 * candidates entry keyed by the stage id. Failures set a described error.
 */
package recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.RecruitmentStage

internal class DeleteStageAction(val viewModel: RecruitmentViewModel, val stage: RecruitmentStage) {
    suspend operator fun invoke() {
        val s = viewModel.state
        runCatching { ApiClient.recruitment.deleteStage(stage.id) }.onSuccess {
            // Both updates come from one snapshot of the state and are written in a single
            // assignment.
            val current = s.value
            s.value = current.copy(stages = current.stages.filter { it.id != stage.id }, candidatesByStage = current.candidatesByStage - stage.id)
        }.onFailure { e -> s.value = s.value.copy(error = PorQueFalhou.descrever(e, "excluir a fase")) }
    }
}
