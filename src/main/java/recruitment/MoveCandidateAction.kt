/*
 * Moves a candidate to a target stage by running UpdateCandidateStage on the IO dispatcher. A
 * CampoEmBranco result clears the pending move and reloads candidates. An ArgumentosIlegais result
 * leaves the move pending with the returned fields. Exceptions become a described error.
 */
package recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MoveCandidateAction(val viewModel: RecruitmentViewModel, val candidate: PendingMove, val fieldValues: Map<String, Any>?) {
    suspend operator fun invoke() {
        val s = viewModel.state
        runCatching {
            val sid = candidate.candidate.id
            val stageId = candidate.toStageId
            // Uses the view model's lookup when the pending move carries no stage name.
            val stageName = candidate.stageName ?: viewModel.findStageName(stageId)
            // An ArgumentosIlegais result keeps the move pending with the server's field list.
            withContext(Dispatchers.IO) { UpdateCandidateStage(stageId, stageName, fieldValues, sid, viewModel)() }
        }.onSuccess { res ->
            when (res) {
                CampoEmBranco -> {
                    s.value = s.value.copy(pendingMove = null)
                    // Candidates reload only while a job is selected.
                    s.value.selectedJobId?.let { viewModel.loadCandidates(it) }
                }
                // The target stage requires extra fields before the move can complete
                is ArgumentosIlegais -> s.value = s.value.copy(pendingMove = PendingMove(candidate.candidate, candidate.toStageId, res.stageName ?: candidate.stageName, res.fields))
            }
        }.onFailure { e -> s.value = s.value.copy(error = PorQueFalhou.descrever(e, "mover o candidato")) }
    }
}
