package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

class LoadTagsCoroutine(
    val viewModel: PipelineViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A success also clears any earlier erroDasTags.
        runCatching { ApiClient.tags.listTags() }
            .onSuccess { tags ->
                viewModel.mutableState.value = viewModel.mutableState.value.copy(availableTags = tags, erroDasTags = null)
            }
            .onFailure {
                // On failure, availableTags keep their last loaded value and only erroDasTags changes.
                viewModel.mutableState.value =
                    viewModel.mutableState.value.copy(erroDasTags = PorQueFalhou.descrever(it, "carregar as tags"))
            }
    }
}
