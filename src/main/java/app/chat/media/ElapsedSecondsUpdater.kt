package app.chat.media

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A cada 250 ms grava em [elapsed] os segundos decorridos desde que a
 * corrotina começou.
 */
internal fun ElapsedSecondsUpdater(elapsed: MutableState<Int>): suspend CoroutineScope.() -> Unit = {
    val start = SystemClock.elapsedRealtime()
    while (true) {
        // Integer division floors, so 2,999 ms shows 2; polling every 250 ms keeps the display
        // about a quarter second behind at most.
        elapsed.value = ((SystemClock.elapsedRealtime() - start) / 1000).toInt()
        delay(250)
    }
}
