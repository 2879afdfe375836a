/*
 * Publishes whole seconds since the start into a Compose state, updating four times a second until
 * its coroutine is cancelled.
 */
package app.albetro.chat

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun elapsedSecondsTicker(elapsedState: MutableState<Int>) {
    val startTime = SystemClock.elapsedRealtime()
    while (true) {
        val seconds = ((SystemClock.elapsedRealtime() - startTime) / 1000L).toInt()
        elapsedState.value = seconds
        delay(250)
    }
}
