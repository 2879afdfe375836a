package app.recruitment

import app.albetro.feature.recruitment.Candidate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import generation.GenerationStream

// Espera a próxima atualização deste candidato no fluxo.
internal suspend fun GenerationStream.awaitCandidateUpdate(
    candidate: Candidate,
): Candidate? {
    // This suspends until a matching item arrives. If feedFlow completes first, first() throws
    // instead of returning null.
    return feedFlow
        .filter { it.id == candidate.id }
        .first()
}
