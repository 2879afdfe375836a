package app.tordavel.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Advances the spinner frame every 120 ms for as long as the bridge is working.
suspend fun workingIndicatorLoop(workState: BridgeState, frameIndex: MutableState<Int>) {
    if (workState == BridgeState.WORKING) {
        delay(120L)
        // Runs until cancelled, and the modulo wraps the index back to frame 0.
        while (true) {
            frameIndex.value = (frameIndex.value + 1) % spinnerFrames.size
            delay(120L)
        }
    }
}
