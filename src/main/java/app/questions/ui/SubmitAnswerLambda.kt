/*
 * Submits an answer to one question while tracking it in the shared state. While the request runs,
 * answeringId holds the question's id. When it finishes, answerErrors either gains an entry for
 * that question or loses it. On success the local list is updated, reload runs, and the callback
 * reports true.
 */
package app.questions.ui

import app.albetro.core.net.ApiClient
import app.albetro.feature.questions.MarketplaceQuestion
import app.pelverix.ui.answerQuestion

class SubmitAnswerLambda(
    private val viewModel: QuestionsViewModel,
    private val question: MarketplaceQuestion,
    private val text: String,
    private val callback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        // Marca a pergunta como em envio e limpa o erro anterior dela
        viewModel.state.value = viewModel.state.value.copy(
            answeringId = question.id,
            answerErrors = viewModel.state.value.answerErrors - question.id
        )

        // null = sucesso; senão, a mensagem de erro
        val error = answerQuestion(ApiClient.questions, question, text)

        // One write clears answeringId, stores or removes the error, and adjusts the list on
        // success.
        viewModel.state.value = viewModel.state.value.copy(
            answeringId = null,
            answerErrors = error?.let { viewModel.state.value.answerErrors + (question.id to it) }
                ?: (viewModel.state.value.answerErrors - question.id)
        ).let { state ->
            if (error != null) state
            else {
                val currentItems = state.items
                // If the question is not in the list, the state is left as it is.
                if (currentItems.isEmpty() || currentItems.none { it.id == question.id }) return@let state
                // Under PENDING, a total of 10 and a nextOffset of 50 become 9 and 49. Both values
                // are clamped at 0.
                if (state.status == FilterOption.PENDING) {
                    // Pendentes: responder tira a pergunta desta listagem
                    state.copy(
                        items = currentItems.filterNot { it.id == question.id },
                        total = (state.total - 1).coerceAtLeast(0),
                        nextOffset = (state.nextOffset - 1).coerceAtLeast(0)
                    )
                } else {
                    // Demais filtros: marca a pergunta como respondida, com o texto da resposta.
                    state.copy(
                        items = currentItems.map { item ->
                            if (item.id == question.id) {
                                item.copy(isAnswered = true, answerText = text)
                            } else item
                        }
                    )
                }
            }
        }

        // Reload runs only after a success. The callback fires after the state write.
        if (error == null) viewModel.reload()
        callback(error == null)
    }
}
