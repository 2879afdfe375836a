package app.tags

import app.albetro.feature.tags.ServerTag

/**
 * The create and delete coroutines report failures through aviso and leave error unchanged.
 */
data class TagsUiState(
    val tags: List<ServerTag>,
    val isLoading: Boolean,
    val error: String?,
    val aviso: String?,
)
