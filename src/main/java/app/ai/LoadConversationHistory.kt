/*
 * Fetches the first 50 runs into state; on failure it returns silently, keeping the previous list.
 */
package app.ai

class LoadConversationHistory(private val viewModel: AssistantViewModel) {
    suspend fun run() {
        val runs = runCatching {
            viewModel.aiService.listRuns(limit = 50, offset = 0)
        }.getOrElse { return }
        viewModel.state.value = viewModel.state.value.copy(runs = runs)
    }
}
