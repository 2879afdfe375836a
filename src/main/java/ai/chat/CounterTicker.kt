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
    // Relaunched whenever running changes; running is reread each pass, so the loop stops when it
    // turns false and starts again when it turns true.
    LaunchedEffect(running.value) {
        while (running.value) {
            delay(1_000)
            counterState.value++
        }
    }
}
