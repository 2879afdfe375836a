package app.ponto

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.time.LocalDateTime
import java.time.ZoneId

internal class HorizonModulator(
    private val timeState: MutableState<LocalDateTime>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Wakes at each whole second so the clock ticks in step with the system time.
        while (true) {
            // Example: at 12:00:00.250 this waits 750 ms. The wait is always between 1 and 1000
            // ms. The loop ends only when the coroutine is cancelled.
            delay(1000L - (System.currentTimeMillis() % 1000L))
            timeState.value = LocalDateTime.now(ZoneId.systemDefault())
        }
    }
}
