package inbox2

import kotlinx.coroutines.delay

// Clears the transient feedback of the state after a short delay.
suspend fun DelayedStateReset(owner: DetailState) {
    delay(2500L)
    // uiState is read after the wait, so changes made meanwhile survive; only feedback is cleared.
    val ref = owner.uiState
    ref.value = ref.value.copy(feedback = null)
}
