package app.albetro.ui3

import kotlinx.coroutines.CoroutineScope

class SuggestionSuspendLambda(
    val viewModel: PostsViewModel,
    val suggestedLegend: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The suggestion is applied only once, and only while no caption has been typed.
        if (viewModel.syncing) return
        // The flag is set before the caption check and never cleared here, so a caption already
        // typed also uses up the single attempt.
        viewModel.syncing = true
        val flow = viewModel.stateFlow
        if (flow.value.legenda.isEmpty()) {
            flow.value = flow.value.copy(legenda = suggestedLegend)
        }
    }
}
