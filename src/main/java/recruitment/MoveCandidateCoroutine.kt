/*
 * Moves a candidate to another stage on screen first, then sends the change to the server. The
 * stage map is rebuilt locally right away, then UpdateCandidateStage runs on the IO dispatcher. On
 * a thrown error, or on an ArgumentosIlegais reply, the candidates of the selected job are
 * reloaded to undo the local move. A thrown error also sets an error message. ArgumentosIlegais
 * instead stores a PendingMove with the stage name and the missing fields. CampoEmBranco keeps the
 * local move.
 */
package recruitment

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.Candidate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Move um candidato de etapa. Atualiza na tela na hora e pede ao servidor
// em seguida.
class MoveCandidateCoroutine(
    private val viewModel: RecruitmentViewModel,
    private val targetStageId: Long,
    private val candidate: Candidate,
) {
    suspend operator fun invoke() {
        val initial = viewModel.state.value
        val before = initial.candidatesByStage
        // The source stage is the first entry whose list has a candidate with this id. If no list
        // has it, the screen is not changed, but the server call still runs.
        val sourceId = before.entries
            .firstOrNull { entry -> entry.value.any { it.id == candidate.id } }
            ?.key
        if (sourceId != null) {
            // The copy leaves the old map untouched. A target stage that is not yet a key is added
            // at the end.
            val updated = LinkedHashMap(before)
            updated[sourceId] = (before[sourceId] ?: emptyList()).filter { it.id != candidate.id }
            // The candidate goes to the end of the target list. If source and target are the same,
            // stage 1 [a, b] becomes [b, a].
            updated[targetStageId] = (updated[targetStageId] ?: emptyList()) +
                candidate.copy(stageId = targetStageId)
            viewModel.state.value = viewModel.state.value.copy(candidatesByStage = updated)
        }

        val result = runCatching {
            // This sits inside runCatching, so a failure to find the name is handled like a server
            // failure.
            val stageName = viewModel.findStageName(targetStageId)
            withContext(Dispatchers.IO) {
                // The call blocks on the network, so it runs on IO. Custom fields are sent as null
                // here.
                UpdateCandidateStage(targetStageId, stageName, null, candidate.id, viewModel)()
            }
        }
        result.onFailure { error ->
            viewModel.state.value.selectedJobId?.let { viewModel.loadCandidates(it) }
            viewModel.state.value = viewModel.state.value.copy(
                error = PorQueFalhou.descrever(error, "mover o candidato"),
            )
        }
        result.onSuccess { response ->
            when (response) {
                CampoEmBranco -> Unit
                is ArgumentosIlegais -> {
                    viewModel.state.value.selectedJobId?.let { viewModel.loadCandidates(it) }
                    viewModel.state.value = viewModel.state.value.copy(
                        pendingMove = PendingMove(candidate, targetStageId, response.stageName, response.fields),
                    )
                }
            }
        }
    }
}
