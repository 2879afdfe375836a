package ai.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Relógio andando: a cada meio segundo dispara um tick de tempo, e
 * quando o timer acabar para de girar sozinho (o próprio efeito termina).
 */
@Composable
fun ClockTicker(running: Boolean, timeState: MutableState<Long>) {
    // Keyed on running: each change cancels the previous loop and relaunches. When false, nothing
    // runs.
    LaunchedEffect(running) {
        if (!running) return@LaunchedEffect
        while (true) {
            delay(500)
            timeState.value = java.lang.System.currentTimeMillis()
            // running is the value captured at launch, so the loop ends by cancellation.
            if (!running) break
        }
    }
}
