/*
 * Waits at most five minutes (300,000 ms) for this candidate's next stream update, returning null
 * on timeout.
 */
package app.recruitment

import app.albetro.feature.recruitment.Candidate
import kotlinx.coroutines.withTimeoutOrNull
import generation.GenerationStream

internal suspend fun GenerationStream.pollCandidate(candidate: Candidate): Candidate? {
    return withTimeoutOrNull(300_000L) {
        awaitCandidateUpdate(candidate)
    }
}
