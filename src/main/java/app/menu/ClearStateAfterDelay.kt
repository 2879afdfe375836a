/*
 * Waits until a fixed elapsed-realtime deadline, then clears the shared StateCallbackNoArg value
 * and signals the clear.
 */
package app.menu

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ClearStateAfterDelay(
    private val deadline: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A deadline already passed gives zero, so clearing happens at once.
        val remaining = (deadline - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        delay(remaining)
        StateCallbackNoArg.current.value = null
        StateCallbackNoArg.onCleared()
    }
}
