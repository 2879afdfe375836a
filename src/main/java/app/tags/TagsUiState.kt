package app.tags

import app.albetro.feature.tags.ServerTag

/**
 * Failures of create and reorder go to notice and leave error unchanged.
 */
data class TagsUiState(
    val tags: List<ServerTag>,
    val isLoading: Boolean,
    val error: String?,
    val notice: String?,
)
