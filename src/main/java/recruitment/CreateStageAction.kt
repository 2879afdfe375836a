/*
 * Creates a stage in the selected job's pipeline, or with a null pipeline when no job is selected.
 * It then adds the returned stage to the state's stage list.
 */
package recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.CreateStageBody

internal class CreateStageAction(val viewModel: RecruitmentViewModel, val name: String, val type: String) {
    suspend operator fun invoke() {
        val s = viewModel.state
        val pid = s.value.findSelectedJob()?.pipelineId
        // Re-sorting after appending places the new stage where StageOrderComparator puts it, not
        // at the end.
        runCatching { ApiClient.recruitment.createStage(CreateStageBody(name, type, null, pid)) }
            .onSuccess { created ->
                s.value = s.value.copy(stages = (s.value.stages + created).sortedWith(StageOrderComparator(0)))
            }
            .onFailure { e -> s.value = s.value.copy(error = PorQueFalhou.descrever(e, "criar a fase")) }
    }
}
