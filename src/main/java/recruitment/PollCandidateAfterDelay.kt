package recruitment

import app.albetro.feature.recruitment.Candidate
import kotlinx.coroutines.withTimeout
import realtime.EventChannel
import kotlin.time.Duration.Companion.seconds

// A nota nao volta na resposta. Espera o resultado da analise por ate
// 5 minutos.
class PollCandidateAfterDelay(
    private val repository: EventChannel,
    private val candidate: Candidate,
) {
    /**
     * After 300 seconds withTimeout throws TimeoutCancellationException instead of returning null.
     */
    suspend operator fun invoke(): CandidateExists? = withTimeout(300.seconds) {
        ObserveCandidateState(repository, candidate)()
    }
}
