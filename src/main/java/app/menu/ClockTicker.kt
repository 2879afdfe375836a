/*
 * Updates a produced Calendar state once per minute, aligned to minute boundaries, and never
 * returns.
 */
package app.menu

import androidx.compose.runtime.ProduceStateScope
import java.util.Calendar
import kotlinx.coroutines.delay

internal suspend fun runClockTicker(currentTimestamp: ProduceStateScope<Calendar>): Nothing {
    while (true) {
        val calendar = Calendar.getInstance()
        val seconds = calendar.get(Calendar.SECOND)
        val millis = calendar.get(Calendar.MILLISECOND)
        // Wait until the start of the next minute.
        val delayMs = 60000L - (seconds * 1000L + millis)
        // At 45.3 s past the minute the wait is 60000 - 45300 = 14700 ms, and a fresh Calendar is
        // read after waking.
        delay(delayMs)
        currentTimestamp.value = Calendar.getInstance()
    }
}
