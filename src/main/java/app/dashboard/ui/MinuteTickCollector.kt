/*
 * Updates the calendar state at the start of every minute.
 */
package app.dashboard.ui

import androidx.compose.runtime.ProduceStateScope
import java.util.Calendar
import kotlinx.coroutines.delay

/** Atualiza o calendário a cada virada de minuto. */
internal suspend fun menuMinuteTickCollector(calendarState: ProduceStateScope<Calendar>
                               ) {
    while (true) {
        val cal = Calendar.getInstance()
        // At 12:00:45.300 this waits 60000 − 45300 = 14700 ms until the next minute.
        val faltam = 60_000L - (cal.get(Calendar.SECOND) * 1_000L + cal.get(Calendar.MILLISECOND))
        delay(faltam)
        calendarState.value = Calendar.getInstance()
    }
}
