package app.chat.ui

import androidx.compose.material3.SnackbarHostState

/**
 * Shows the error event's message in the snackbar.
 */
suspend fun showSnackbarCoroutine(snackbarHostState: SnackbarHostState, event: UiEvent) {
    // Throws ClassCastException for any event that isn't an ErrorEvent. This suspends until the
    // snackbar is dismissed.
    snackbarHostState.showSnackbar(message = (event as ErrorEvent).message)
}
