package ai.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

/**
 * Igual ao [ClockTicker], mas em vez da hora atual mantém um
 * simples contador de segundos decorridos.
 */
@Composable
fun CounterTicker(running: State<Boolean>, counterState: MutableState<Int>) {
    // Launched once; running is reread each pass, so the loop stops after the next delay and never
    // restarts.
    LaunchedEffect(Unit) {
        while (running.value) {
            delay(1_000)
            counterState.value++
        }
    }
}
