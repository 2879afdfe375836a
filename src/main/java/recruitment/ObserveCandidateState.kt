/*
 * Collects the channel's events and returns the first non-null outcome that outcomeFor gives for
 * this candidate. It skips every event that maps to null and stops collecting after the first
 * match.
 */
package recruitment

import app.albetro.feature.recruitment.Candidate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import realtime.EventChannel

// Espera o primeiro resultado de analise deste candidato.
class ObserveCandidateState(
    private val repository: EventChannel,
    private val candidate: Candidate,
) {
    suspend operator fun invoke(): CandidateExists? =
        repository.events
            .mapNotNull { event -> event.outcomeFor(candidate) }
            .first()
}
