package app.questions.ui

import kotlinx.coroutines.delay

/**
 * Refresh com atraso: espera 400 ms, esvazia a lista e recarrega.
 */
class DelayedRefreshLambda(
    private val viewModel: QuestionsViewModel
) {
    suspend operator fun invoke() {
        delay(400L)
        val flow = viewModel.state
        // Clearing items and offset first makes the reload start from an empty list.
        flow.value = flow.value.copy(items = emptyList(), total = 0, nextOffset = 0)
        viewModel.reload()
    }
}
