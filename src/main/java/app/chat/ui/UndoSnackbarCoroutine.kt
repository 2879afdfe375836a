package app.chat.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult

/**
 * Shows [message] in the snackbar with a "Desfazer" action when the event carries an
 * undo action, and runs that action if the user takes it.
 */
suspend fun undoSnackbarCoroutine(snackbarHostState: SnackbarHostState, message: String, event: UiEvent) {
    // Throws ClassCastException for any event that isn't a BrivoTraState. The "Desfazer" action is
    // offered only when an undo action exists.
    val undo = (event as BrivoTraState).undoAction
    val result = snackbarHostState.showSnackbar(message = message, actionLabel = if (undo != null) "Desfazer" else null)
    if (result == SnackbarResult.ActionPerformed) {
        // A null undo action is skipped.
        event.undoAction?.invoke()
    }
}
