package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// Waits for a press and its release in the Initial pass; calls onReached unless the gesture was cancelled.
suspend fun AwaitPointerEventScope.pendingStateSuspend(onReached: () -> Unit) {
    // The Initial pass sees events before child handlers.
    awaitFirstDown(pass = PointerEventPass.Initial)
    // This is null if the gesture is cancelled.
    val up = waitForUpOrCancellation(PointerEventPass.Initial)
    if (up != null) onReached()
}
