package app.albetro.hashing

import ai.media.upload.DateFormats
import java.util.Calendar
import java.util.Date

// The parts of the activities screen (ui4/ActivitiesScreen.kt) and its state that no file held,
// written from their callers.

/** The status chips of the activities list. */
enum class ActivityFilter(val label: String) {
    ALL("Todas"),
    PENDING("Pendentes"),
    COMPLETED("Concluídas"),
}

/** The agenda's groups, in the order they are shown. */
enum class ActivityGroup { OVERDUE, TODAY, UPCOMING, NO_DATE, COMPLETED }

/** Dates of the activities and the agenda. */
object CalendarDefaults {
    /** A due date as the list shows it, e.g. "05 jan". */
    val dateFormat = DateFormats.dayMonth

    fun parseDate(value: String?): Date? = DateFormats.parseDate(value)

    /** Whether [date] falls on today, in the device's time zone. */
    fun isToday(date: Date?): Boolean {
        if (date == null) return false
        val day = Calendar.getInstance().apply { time = date }
        val now = Calendar.getInstance()
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
    }
}
