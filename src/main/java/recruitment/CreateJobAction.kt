/*
 * Creates a job through the recruitment API. On success it appends the job to the state, selects
 * it, and loads its stages when needed and then its candidates. On failure it stores a described
 * error.
 */
package recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.CreateJobBody

internal class CreateJobAction(val viewModel: RecruitmentViewModel, val title: String, val department: String?, val location: String?, val description: String?, val openPositions: Int) {
    suspend operator fun invoke() {
        val s = viewModel.state
        runCatching { ApiClient.recruitment.createJob(CreateJobBody(title, department, location, description = description, openPositions = openPositions)) }
            .onSuccess { job ->
                val oldPid = s.value.findSelectedJob()?.pipelineId
                s.value = s.value.copy(jobs = s.value.jobs + listOf(job), selectedJobId = job.id)
                // The old pipeline id is read before the selection changes, so stages reload only
                // when the new job's pipeline differs. For example, old 3 and new 3 skips the
                // reload, while no previous selection (null) and new 3 reloads.
                if (job.pipelineId != oldPid) viewModel.loadStages(job.pipelineId)
                viewModel.loadCandidates(job.id)
            }
            .onFailure { e -> s.value = s.value.copy(error = PorQueFalhou.descrever(e, "criar a vaga")) }
    }
}
