/*
 * Moves a candidate to another stage optimistically. Local state changes first, and then the
 * server call runs through updateCandidateStage on the IO dispatcher. If the server asks for
 * required fields, stages are reloaded and a PendingMove records what must be filled in. A thrown
 * error also reloads stages and then sets a described error.
 */
package app.recruitment

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.Candidate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun RecruitmentViewModel.moveCandidate(
    candidate: Candidate,
    targetStageId: Int,
) {
    viewModelScope.launch {
        // Otimista: tira o candidato da fase em que está e coloca na fase alvo.
        val optimistic = _state.value.candidatesByStage.toMutableMap()
        // Scans every stage list, and the first list that holds the candidate's id wins.
        val currentStageId = optimistic.entries
            .firstOrNull { (_, list) -> list.any { it.id == candidate.id } }
            ?.key
        if (currentStageId != null) {
            optimistic[currentStageId] = (optimistic[currentStageId] ?: emptyList()).filter { it.id != candidate.id }
            // For example, moving candidate 7 from stage 2 to stage 5 removes 7 from list 2 and
            // appends a copy with stageId 5 to list 5, creating that list if it is absent.
            optimistic[targetStageId] =
                (optimistic[targetStageId] ?: emptyList()) + candidate.copy(stageId = targetStageId)
            _state.value = _state.value.copy(candidatesByStage = optimistic)
        }

        val outcome = runCatching {
            val stageName = stageName(targetStageId)
            // updateCandidateStage makes a blocking HTTP call, so it must stay off the main
            // dispatcher.
            withContext(Dispatchers.IO) {
                updateCandidateStage(
                    candidateId = candidate.id,
                    stageId = targetStageId,
                    stageName = stageName,
                )
            }
        }
        outcome.onSuccess { result ->
            when (result) {
                is MissingFieldsResult -> {
                    // Reloading undoes the optimistic move, because the server has refused it
                    // until the fields are supplied.
                    _state.value.boardId?.let { loadStages(it) }
                    _state.value = _state.value.copy(
                        pendingMove = PendingMove(
                            candidate = candidate,
                            toStageId = targetStageId,
                            stageName = result.stageName,
                            fields = result.missingFields,
                        ),
                    )
                }

                EmptyRecruitmentState -> Unit
            }
        }.onFailure { e ->
            // Reverte a UI recarregando as fases em qualquer erro.
            _state.value.boardId?.let { loadStages(it) }
            _state.value = _state.value.copy(error = PorQueFalhou.descrever(e, "mover o candidato"))
        }
    }
}
