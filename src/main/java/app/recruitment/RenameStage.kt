/*
 * Sends a stage's new name to the server. On success, the returned stage replaces the entry with
 * the same id in the state's stage list. On failure, only an error message is set.
 */
package app.recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.feature.recruitment.UpdateStageBody

private class RenameStage(
    private val viewModel: RecruitmentViewModel,
    private val stage: RecruitmentStage,
    private val newName: String,
) {
    suspend operator fun invoke() {
        // runCatching turns any exception from the request into a failure, so the stage list is
        // left unchanged.
        runCatching {
            ApiClient.recruitment.updateStage(
                stage.id,
                UpdateStageBody(name = newName),
            )
        }.onSuccess { updated ->
            viewModel.state.value = viewModel.state.value.copy(
                stages = viewModel.state.value.stages.map { if (it.id == stage.id) updated else it },
            )
        }.onFailure { error ->
            viewModel.state.value = viewModel.state.value.copy(
                recrutamentoErro = PorQueFalhou.descrever(error, "renomear a fase"),
            )
        }
    }
}
