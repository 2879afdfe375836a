package ai.chat

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ai.AiFeedbackBody

// Corpo da coroutine que registra a avaliacao de uma execucao; em caso de falha
// mostra o erro e restaura a avaliacao anterior.
internal suspend fun sendFeedbackContinuation(
    viewModel: AiChatViewModel,
    runId: Int,
    rating: Int,
    previousRating: Int?,
) {
    try {
        ApiClient.ai.sendFeedback(runId, AiFeedbackBody(rating))
    } catch (error: Throwable) {
        // Ignora a falha de uma execucao que nao esta mais aberta.
        if (viewModel._state.value.currentRunId != runId) return
        // Restores previousRating so the screen no longer shows a rating the backend did not
        // record; a successful send leaves the state as it was.
        viewModel._state.value = viewModel._state.value.copy(
            error = PorQueFalhou.descrever(error, "registrar a avaliação"),
            feedbackRating = previousRating,
        )
    }
}
