package app.chat.media

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Waits 1.6s when the state holds a value and then clears it.
 */
internal class ClearDelayedState(
    private val delayState: MutableState<Long?>,
) {
    suspend operator fun invoke() {
        // A null value returns at once, so no delay is spent.
        if (delayState.value != null) {
            delay(1600)
            delayState.value = null
        }
    }
}
