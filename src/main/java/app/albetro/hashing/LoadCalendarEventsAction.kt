/*
 * Fetches calendar events for a 60-day window that starts at local midnight today, and stores them
 * in the view model state without any event whose id starts with "activity:". A failure is ignored
 * and leaves calendarEvents as it was.
 */
package app.albetro.hashing

import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

internal class LoadCalendarEventsAction(
    private val viewModel: ActivitiesViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Range: from today at midnight to 60 days ahead
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // The end date is a clone so that adding days does not move the start. For example,
        // midnight today becomes midnight 60 days later.
        val endCalendar = calendar.clone() as Calendar
        endCalendar.add(Calendar.DAY_OF_YEAR, 60)

        runCatching {
            val service = viewModel.activitiesService

            val startDate = ActivitiesViewModel.CalendarDefaults.dateFormat.format(calendar.time)
            val endDate = ActivitiesViewModel.CalendarDefaults.dateFormat.format(endCalendar.time)

            service.getCalendarEvents(startDate, endDate)
        }
            .onSuccess { response ->
                viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                    calendarEvents = response.events
                        .filterNot { it.id.startsWith("activity:") },
                )
            }
    }
}
