/*
 * Shows a pending message in a snackbar, suspending until it is dismissed, then clears the view
 * model's _message.
 */
package app.albetro.ui9

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

suspend fun showPendingMessage(
    snackbarHostState: SnackbarHostState,
    stateHolder: TrashViewModel,
    value: State<String?>,
) {
    val str = value.value ?: return
    snackbarHostState.showSnackbar(str)
    stateHolder._message.value = null // clear the message once it was shown
}
