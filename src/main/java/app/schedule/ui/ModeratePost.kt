package app.schedule.ui

import kotlinx.coroutines.CoroutineScope
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.instagram.InstagramModerationPatchBody

internal class ModeratePost(
    private val viewModel: ModerationViewModel,
    private val postId: Int,
    private val moderationStatus: String,
    private val moderationNote: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Only the status goes in the patch body; moderationNote is used only when reverting.
            viewModel.instagramApi().updateModeration(
                postId,
                InstagramModerationPatchBody(moderationStatus),
            )
        } catch (throwable: Throwable) {
            val state = viewModel.uiState
            // Reverter a alteração optimista em caso de erro
            val reverted = state.value.posts.map {
                val targetId = postId
                // Only the post with a matching id changes; if none matches, the list stays as it
                // is but the error is still shown.
                if (it.id == targetId.toLong()) {
                    it.copy(moderationStatus = moderationNote)
                } else {
                    it
                }
            }
            state.value = state.value.copy(posts = reverted, erroDeGesto = PorQueFalhou.descrever(throwable, "moderar o post"))
            return
        }
        // As after a bulk moderation, the feed is read again so its counts follow the change.
        viewModel.refreshFeed()
    }
}
