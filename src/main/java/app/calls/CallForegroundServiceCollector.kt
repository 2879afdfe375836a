package app.calls

import app.albetro.feature.internalcalls.CallForegroundService

/**
 * Collects [CallConnectionManager.stateReadOnly] and hands each new state to this service.
 */
internal suspend fun CallForegroundService.collectCallState() {
    // Suspends until the flow completes or this coroutine is cancelled.
    CallConnectionManager.stateReadOnly.collect { state ->
        updateNotification(state)
    }
}
