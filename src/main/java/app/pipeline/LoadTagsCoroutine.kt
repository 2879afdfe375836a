package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope

class LoadTagsCoroutine(
    val viewModel: PipelineViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A success also clears any earlier tagsError.
        runCatching { ApiClient.getTags().listTags() }
            .onSuccess { tags ->
                viewModel.mutableState.value = viewModel.mutableState.value.copy(tagOptions = tags, tagsError = null)
            }
            .onFailure {
                // On failure, tagOptions keep their last loaded value and only tagsError changes.
                viewModel.mutableState.value =
                    viewModel.mutableState.value.copy(tagsError = PorQueFalhou.descrever(it, "carregar as tags"))
            }
    }
}
