/*
 * Reloads the first page of questions into the view model's shared state. It sets isLoading,
 * fetches from offset 0 and then either replaces the list or records an error. The previous error
 * stays visible until a fetch succeeds.
 */
package app.questions.ui

import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

/**
 * Refresh: recarrega a primeira página a partir do state atual.
 */
class LoadQuestionsLambda(
    private val viewModel: QuestionsViewModel
) {
    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(
            isLoading = true
        )
        try {
            // The fetch receives the state that was just written, so the current filter settings
            // carry into the request.
            val resposta = viewModel.fetchPage(viewModel.state.value, 0)
            // Items are replaced, not appended, and nextOffset becomes 50, the same step that
            // load-more adds.
            viewModel.state.value = viewModel.state.value.copy(
                isLoading = false,
                error = null,
                items = resposta.data,
                total = resposta.total,
                nextOffset = 50
            )
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of showing an error.
            if (error is CancellationException) throw error
            viewModel.state.value = viewModel.state.value.copy(
                isLoading = false,
                error = PorQueFalhou.descrever(error, "carregar as perguntas")
            )
        }
    }
}
