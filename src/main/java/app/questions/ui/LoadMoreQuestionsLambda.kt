package app.questions.ui

import app.albetro.core.net.PorQueFalhou
import java.util.concurrent.CancellationException

class LoadMoreQuestionsLambda(
    private val viewModel: QuestionsViewModel,
    private val state: QuestionsUiState
) {
    suspend operator fun invoke() {
        // The offset is read from the passed snapshot, so it stays fixed while the request runs.
        val offset = state.nextOffset
        // Liga o spinner e limpa o erro anterior no mesmo write.
        viewModel.state.value = viewModel.state.value.copy(isLoadingMore = true, loadMoreError = null)
        try {
            val resposta = viewModel.fetchPage(state, offset)
            // Dedup por ID: só entram os itens da página que ainda não estão na lista.
            val existingIds = viewModel.state.value.items.map { it.id }.toHashSet()
            val paginaInteira = resposta.data.filter { it.id !in existingIds }
            viewModel.state.value = viewModel.state.value.copy(
                items = viewModel.state.value.items + paginaInteira,
                total = resposta.total,
                nextOffset = offset + 50,
                isLoadingMore = false
            )
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of showing an error.
            if (error is CancellationException) throw error
            viewModel.state.value = viewModel.state.value.copy(
                isLoadingMore = false,
                loadMoreError = PorQueFalhou.descrever(error, "carregar mais perguntas")
            )
        }
    }
}
