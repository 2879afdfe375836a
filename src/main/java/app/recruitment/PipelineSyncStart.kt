package app.recruitment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/* Recarrega em paralelo as etapas (se o pipeline da vaga mudou) e os candidatos da etapa. */
internal class PipelineSyncStart(
    private val scheduler: RecruitmentViewModel, private val currentStageId: Int?, private val stageId: Int,
) : RecruitmentCoroutine {
    override suspend fun CoroutineScope.invoke() {
        val job = scheduler._state.value.selectedJob()
        val pipelineId = job?.pipelineId
        // Both loads run at once; the scope ends only when both finish, and a failure cancels the
        // other.
        coroutineScope {
            val stagesJob = launch {
                // Runs only when pipelineId differs from currentStageId; with no selected job,
                // pipelineId is null.
                if (pipelineId != currentStageId) scheduler.loadStages(pipelineId)
            }
            val candidatesJob = launch { scheduler.loadCandidates(stageId) }
            stagesJob.join()
            candidatesJob.join()
        }
    }
}
