/*
 * Renames a stage on the server and swaps the returned stage into the stage list by id; any
 * failure is stored in the state's error field instead.
 */
package recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.feature.recruitment.UpdateStageBody

suspend fun renameRecruitmentStage(viewModel: RecruitmentViewModel, stage: RecruitmentStage, newName: String) {
    try {
        val updated = ApiClient.recruitment.updateStage(stage.id, UpdateStageBody(name = newName))
        // Other stages keep their positions; only entries with the matching id are replaced.
        viewModel.state.value = viewModel.state.value.copy(
            stages = viewModel.state.value.stages.map { if (it.id == stage.id) updated else it },
        )
    } catch (exception: Throwable) {
        viewModel.state.value =
            viewModel.state.value.copy(error = PorQueFalhou.descrever(exception, "renomear a fase"))
    }
}
