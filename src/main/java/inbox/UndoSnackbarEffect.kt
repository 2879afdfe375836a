package inbox

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope

/**
 * Shows [label] in a snackbar, offering "Desfazer" when the message has an undo
 * action, and runs that action when the user taps it.
 */
class UndoSnackbarEffect(
    val snackbarHost: SnackbarHostState,
    val label: String,
    val message: SuccessMessage,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null undo leaves the snackbar without an action button.
        val action = if (message.undo != null) {
            "Desfazer"
        } else {
            null
        }
        val result = snackbarHost.showSnackbar(label, action)
        // Undo runs only on a tap; dismissal or timeout leaves the change in place.
        if (result == SnackbarResult.ActionPerformed) {
            message.undo?.invoke()
        }
    }
}
