/*
 * Switches the view model to a new image id and channel, resets the UI state to a fresh
 * ClaimUiState, and calls deleteImage only for "mercadolivre".
 */
package app.chat.media

import kotlinx.coroutines.launch

fun ImageChatViewModel.setChannel(id: Int, channel: String) {
    scope.launch {
        // A repeat call with the same id and channel returns early, so the state is not reset.
        if (imageId == id && draftText == channel) return@launch
        imageId = id
        draftText = channel
        _uiState.value = ClaimUiState()
        when (channel) {
            "mercadolivre" -> deleteImage()
            else -> Unit
        }
    }
}
