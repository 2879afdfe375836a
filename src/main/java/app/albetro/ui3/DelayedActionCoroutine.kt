/*
 * Waits 2.5 seconds, then clears the error on the given ComprasViewModel.
 */
package app.albetro.ui3

import kotlinx.coroutines.delay

suspend fun delayedAction(target: ComprasViewModel) {
    delay(2500L)
    target.clearError()
}
