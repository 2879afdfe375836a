package app.dashboard.ui

import android.os.SystemClock
import kotlinx.coroutines.delay
import app.albetro.ui4.DayIndex

/**
 * Waits until [statusAt] on the elapsed-realtime clock, then clears the sync status and
 * triggers a sync.
 */
internal class ClearStatusAfterDelay(private val statusAt: Long) {
    suspend fun run() {
        val elapsed = SystemClock.elapsedRealtime()
        // Both times are on the elapsedRealtime clock, so wall-clock changes do not affect the
        // wait.
        val remaining = DayIndex.elapsedOf(statusAt - elapsed)
        delay(remaining)
        // The status is cleared before the sync starts.
        SyncManager.syncState.value = null
        SyncManager.triggerSync()
    }
}
