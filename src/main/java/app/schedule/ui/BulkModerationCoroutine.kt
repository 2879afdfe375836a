/*
 * Applies one moderation action to a list of posts in a single API call; failure stores a
 * described error in erroDeGesto, while success clears filters and refreshes the feed.
 */
package app.schedule.ui

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.instagram.InstagramBulkBody

internal suspend fun ModerationViewModel.bulkModerate(ids: List<Int>, action: String) {
    try {
        instagramApi().bulkModerate(InstagramBulkBody(ids, action))
    } catch (t: Throwable) {
        // One id gives the singular phrase; any other count, such as 3, gives "os 3 posts
        // selecionados".
        val posts = if (ids.size == 1) "o post selecionado" else "os ${ids.size} posts selecionados"
        uiState.value = uiState.value.copy(
            erroDeGesto = PorQueFalhou.descrever(
                t,
                when (action) {
                    "approve" -> "aprovar $posts"
                    "hide" -> "ocultar $posts"
                    "delete" -> "excluir $posts"
                    else -> "moderar $posts"
                },
            ),
        )
        return
    }

    clearFilters()
    refreshFeed()
}
