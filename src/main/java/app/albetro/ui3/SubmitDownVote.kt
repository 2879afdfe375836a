/*
 * Sends a down vote for the piece's image URL, with the prompt and run id from the context when
 * present, or null when not.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.ContextoDaPeca
import app.albetro.feature.marketing.CorpoDoVoto

class SubmitDownVote(
    private val votingRepository: PecaCurationViewModel,
    private val pieceRef: MediaActionTarget,
    private val pieceContext: ContextoDaPeca?
) {
    suspend operator fun invoke() {
        votingRepository.repository.sendFeedback(CorpoDoVoto(pieceRef.imageUrl, "down", pieceContext?.prompt, pieceContext?.runId))
    }
}
