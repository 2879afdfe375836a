package app.tags

import B7.E_2
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.tags.CreateTagRequest

/**
 * On success, appends the returned tag at the end with no id check. On failure, sets notice and
 * passes name to onFailure when given.
 */
suspend fun E_2.createTagCoroutine(
    state: TagsViewModel,
    name: String,
    color: String,
    onFailure: Function1<String, Any?>?,
) {
    // runCatching catches every Throwable, including cancellation, so a cancelled request also
    // takes the failure branch.
    val result = runCatching {
        ApiClient.tags.createTag(CreateTagRequest(name, color))
    }
    val e = result.exceptionOrNull()
    val uiState = state.mutableState
    if (e == null) {
        val tag = result.getOrThrow()
        uiState.value = uiState.value.copy(
            tags = uiState.value.tags + tag,
        )
    } else {
        uiState.value = uiState.value.copy(
            notice = PorQueFalhou.descrever(e, "criar a etiqueta"),
        )
        // Hands the name back so the caller can restore its input
        onFailure?.invoke(name)
    }
}
