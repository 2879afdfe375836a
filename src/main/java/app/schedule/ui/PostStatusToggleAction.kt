/*
 * Click handler that flips either a post's moderation status or its pinned flag, then calls the
 * completion callback straight away.
 */
package app.schedule.ui

import androidx.lifecycle.viewModelScope
import app.albetro.feature.instagram.InstagramPost
import kotlinx.coroutines.launch

class PostStatusToggleAction(
    val viewModel: ModerationViewModel,
    val post: InstagramPost,
    val onComplete: () -> Unit,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Mode 0 toggles the moderation status, any other mode toggles pinning
        when (mode) {
            0 -> {
                // Only a hidden post goes back to pending; any other status, pending included,
                // becomes hidden.
                val newStatus = if (post.moderationStatus == "hidden") "pending" else "hidden"
                viewModel.moderatePost(post.id.toInt(), newStatus)
                onComplete()
            }
            else -> {
                val pinned = post.isPinned
                // A null pin flag counts as unpinned, so it turns into pinned.
                val newPinned = !(pinned ?: false)
                val state = viewModel.uiState
                // The matching post is updated in the UI state before the coroutine starts, so the
                // list shows the new pin state at once.
                state.value = state.value.copy(posts = state.value.posts.map { item ->
                    if (item.id == post.id) item.copy(isPinned = newPinned) else item
                })
                viewModel.viewModelScope.launch { TogglePinCoroutine(viewModel, post, newPinned)(this) }
                // This runs right after the launch, not after the coroutine finishes.
                onComplete()
            }
        }
    }
}
