package app.tags

import B7.E_2
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.tags.ServerTag

/**
 * Success changes nothing here. A failure restores tag if missing and sets notice.
 */
suspend fun E_2.deleteTagCoroutine(
    state: TagsViewModel,
    tagId: Int,
    tags: List<ServerTag>,
    tag: ServerTag,
) {
    val result = runCatching {
        ApiClient.tags.deleteTag(tagId)
    }
    val e = result.exceptionOrNull()
    if (e != null) {
        val uiState = state.mutableState
        var currentTags = uiState.value.tags
        // Put the tag back near its former position unless it is already listed
        if (!currentTags.any({ it.id == tagId.toLong() })) {
            val originalIndex = tags.indexOfFirst({ it.id == tagId.toLong() })
            // Example: original index 5 with 3 tags left gives 3, the end; an id absent from tags
            // gives -1, clamped to 0.
            val insertAt = originalIndex.coerceIn(0, currentTags.size)
            val builder = currentTags.toMutableList()
            builder.add(insertAt, tag)
            currentTags = builder
        }
        uiState.value = uiState.value.copy(
            tags = currentTags,
            notice = PorQueFalhou.descrever(e, "apagar a etiqueta"),
        )
    }
}
