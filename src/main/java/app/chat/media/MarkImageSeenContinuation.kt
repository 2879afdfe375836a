package app.chat.media

import app.albetro.core.net.PorQueFalhou

/** Marca uma imagem como vista; a falha fica registrada no estado. */
internal suspend fun ChatViewModel2.markImageSeen(
    imageId: Int,
) {
    // Success clears any earlier failure, so seenFailure reflects only the latest attempt.
    runCatching { api.markImageViewed(imageId) }.fold(
        onSuccess = {
            _uiState.value = _uiState.value.copy(seenFailure = null)
        },
        onFailure = {
            val reason = PorQueFalhou.descrever(it, "marcar a imagem como vista")
            _uiState.value = _uiState.value.copy(seenFailure = reason)
        },
    )
}
