/*
 * Asks the recruitment API to seed default stages for the given pipeline, which may be null. On
 * success it reloads the view model; on failure it stores a described error in the state.
 */
package recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.SemearEtapasBody

internal class CreateDefaultStagesAction(val viewModel: RecruitmentViewModel, val pipelineId: Long?) {
    suspend operator fun invoke() {
        val s = viewModel.state
        runCatching { ApiClient.recruitment.seedDefaultStages(SemearEtapasBody(pipelineId?.toInt())) }.onSuccess { viewModel.reload() }.onFailure { e -> s.value = s.value.copy(error = PorQueFalhou.descrever(e, "criar as etapas padrão")) }
    }
}
