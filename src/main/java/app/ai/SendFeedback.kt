/*
 * Posts a rating for a run; only the rating goes in the body, and success changes no state.
 */
package app.ai

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ai.AiFeedbackBody

/** Envia o feedback (`{ rating }`). Otimista: avisa o servidor e fica. */
class SendFeedback(
    private val viewModel: AssistantViewModel,
    private val runId: Long,
    private val rating: Int,
    private val reasonId: Int?
) {
    suspend operator fun invoke() {
        try {
            ApiClient.ai.sendFeedback(runId, AiFeedbackBody(rating = rating))
        } catch (t: Throwable) {
            // A failure touches state only while that run is still open: it stores reasonId as
            // feedbackRating and shows the error. For any other run the failure is dropped
            // silently.
            if (viewModel.state.value.currentRunId == runId) {
                viewModel.state.value = viewModel.state.value.copy(
                    feedbackRating = reasonId,
                    error = PorQueFalhou.descrever(t, "registrar a avaliação")
                )
            }
        }
    }
}
