package app.chat.media

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

/**
 * Shows the current error in a snackbar and then clears it from state.
 */
internal class ShowSendError(
    private val sender: SnackbarHostState,
    private val owner: ChatViewModel,
    private val errorState: MutableState<ChatUiState>,
) {
    suspend operator fun invoke() {
        // Nothing is shown when no error is set.
        val msg = errorState.value.error ?: return
        sender.showSnackbar(msg)
        // Cleared only after the snackbar is dismissed, because showSnackbar suspends until then.
        owner.stateHolder.value = owner.stateHolder.value.copy(error = null)
    }
}
