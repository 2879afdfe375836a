package app.schedule.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.instagram.InstagramModerationPatchBody
import app.albetro.feature.instagram.InstagramPost
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the new pinned value. On success uiState is left untouched. On failure the post gets back
 * the isPinned value of the instance passed in, and erroDeGesto is set.
 */
class TogglePinCoroutine(
    private val viewModel: ModerationViewModel,
    private val post: InstagramPost,
    private val pinned: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            ApiClient.instagram.updateModeration(
                post.id.toInt(),
                InstagramModerationPatchBody(isPinned = pinned)
            )
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            // Roll the post back to its previous pinned state
            val value = viewModel.uiState.value
            // The list is read at failure time, so only the matching post is reverted and other
            // changes made meanwhile are kept.
            val list = value.posts.map { if (it.id == post.id) it.copy(isPinned = post.isPinned) else it }
            // The wording follows the direction that failed: pinning or unpinning.
            viewModel.uiState.value = value.copy(posts = list, erroDeGesto = PorQueFalhou.descrever(e, if (pinned) "fixar o post" else "desafixar o post"))
        }
    }
}
