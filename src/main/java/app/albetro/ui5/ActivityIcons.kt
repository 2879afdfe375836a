package app.albetro.ui5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

// The activities screen's icons from this package, written from its calls (ui4/ActivitiesScreen.kt).

/** The agenda mode's icon. */
fun agendaIcon(): ImageVector = Icons.Filled.CalendarMonth

/** The mark of a completed activity (the screen shows it where a pending one has an empty circle). */
object LocationOnIconHolder {
    fun get(): ImageVector = Icons.Filled.CheckCircle
}
