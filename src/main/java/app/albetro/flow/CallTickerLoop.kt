package app.albetro.flow

import app.calls.CallConnectionManager as CallSession
import kotlinx.coroutines.delay

/**
 * Cronômetro da ligação: a cada segundo soma um segundo à duração se o par estiver presente,
 * e para quando a ligação deixa de estar ativa.
 */
internal suspend fun callTickerLoop() {
    val initialActive = CallSession.stateFlow.value.active
    if (!initialActive) return
    while (true) {
        delay(1000)
        val state = CallSession.stateFlow.value
        val shouldIncrement = state.active
        // Seconds are counted only while the peer is present; solo time isn't added.
        if (shouldIncrement) {
            val peerPresent = state.peerPresent
            if (peerPresent) {
                CallSession.stateFlow.value = state.copy(durationSecs = state.durationSecs + 1)
            }
        }
        // Re-read after the update so an end during the delay stops the loop within a second.
        val active = CallSession.stateFlow.value.active
        if (!active) return
    }
}
