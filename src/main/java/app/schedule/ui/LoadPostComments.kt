package app.schedule.ui

import androidx.compose.runtime.MutableState
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.instagram.InstagramComment
import app.albetro.feature.instagram.InstagramPost

/**
 * Carrega os comentários de um post em [commentsState]. Em caso de falha, limpa a
 * lista e publica a mensagem de erro em [errorState].
 */
suspend fun loadPostComments(
    repository: ModerationViewModel,
    post: InstagramPost,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    commentsState: MutableState<List<InstagramComment>>
) {
    // Loading is set and the old error cleared before the fetch, so a stale message never shows
    // beside a new attempt.
    loadingState.value = true
    errorState.value = null
    repository.fetchComments(post.shortcode)
        .onSuccess { commentsState.value = it }
        .onFailure {
            // Emptied so comments from an earlier load do not remain next to the error.
            commentsState.value = emptyList()
            errorState.value = PorQueFalhou.descrever(it, "carregar os comentários")
        }
    loadingState.value = false
}
