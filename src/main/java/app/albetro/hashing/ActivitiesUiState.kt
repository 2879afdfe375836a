/*
 * Holds everything the activities screen shows: server activities, calendar events, the status and
 * type filters, loading and error text, pending outcome and state dialogs, and the activity type
 * definitions keyed by type. groupActivities applies the same filters as visibleItems and puts
 * each kept activity into exactly one ActivityGroup. When showGoogle is on, it also merges
 * calendar events into the today or upcoming groups. Groups come out in ActivityGroup declaration
 * order, and each group is sorted with ActivityComparator.
 */
package app.albetro.hashing

import app.albetro.feature.activities.Activity
import app.albetro.feature.activities.ActivityTypeDto
import app.albetro.feature.activities.CalendarEvent
import java.util.Date

data class ActivitiesUiState(
    val items: List<Activity>,
    val googleEvents: List<CalendarEvent>,
    val showGoogle: Boolean,
    val statusFilter: ActivityFilter,
    val typeFilter: String?,
    val isLoading: Boolean,
    val error: String?,
    val erroDeGesto: String?,
    val pedindoDesfecho: OutcomeRequest?,
    val pedindoEstado: StateRequest?,
    val tipos: Map<String, ActivityTypeDto>
) {
    /** The activities that the status and type filters keep, in the server's order. */
    val visibleItems: List<Activity>
        get() = items.filter { statusFilter == ActivityFilter.ALL || it.completed == (statusFilter == ActivityFilter.COMPLETED) }
            .filter { typeFilter == null || it.type == typeFilter }

    /**
     * Returns mixed entries as List<Any>: activities wrapped in NativeDueDate and events wrapped
     * in GoogleDueDate, so a caller must check each element's type.
     */
    fun groupActivities(): List<Pair<ActivityGroup, List<Any>>> {
        val filtered = items
            .filter { activity ->
                when (statusFilter) {
                    ActivityFilter.ALL -> true
                    ActivityFilter.PENDING -> !activity.completed
                    ActivityFilter.COMPLETED -> activity.completed
                }
            }
            .filter { typeFilter == null || it.type == typeFilter }

        val buckets = mutableMapOf<ActivityGroup, MutableList<Any>>()

        for (activity in filtered) {
            // The checks run in this order, so the first match wins: a completed activity that is
            // also overdue goes to COMPLETED, and an overdue activity due today goes to OVERDUE,
            // not TODAY.
            val group = when {
                activity.completed -> ActivityGroup.COMPLETED
                activity.isOverdue -> ActivityGroup.OVERDUE
                CalendarDefaults.isToday(activity.dueDateParsed) -> ActivityGroup.TODAY
                activity.dueDateParsed != null -> ActivityGroup.UPCOMING
                else -> ActivityGroup.NO_DATE
            }
            // Buckets are created only when first used, so a group with no entries never appears
            // in the result.
            buckets.getOrPut(group) { mutableListOf() }
                .add(app.albetro.hashing.NativeDueDate(activity))
        }

        // Mescla os eventos do Google nos mesmos grupos, pela data de início.
        if (showGoogle) {
            for (event in googleEvents) {
                // Events whose start could not be parsed are skipped.
                val start = event.startParsed ?: continue
                val group = when {
                    // isToday is tested before the comparison with the current moment, so an event
                    // it accepts lands in TODAY even if its start time has already passed.
                    CalendarDefaults.isToday(start) -> ActivityGroup.TODAY
                    start.after(Date()) -> ActivityGroup.UPCOMING
                    else -> continue // evento no passado não entra em calendário futuro
                }
                buckets.getOrPut(group) { mutableListOf() }
                    .add(app.albetro.hashing.GoogleDueDate(event))
            }
        }

        // Sorting by ordinal makes the group order follow the enum, not the insertion order of the
        // map.
        return buckets.entries
            .sortedBy { it.key.ordinal }
            .map { (group, items) ->
                group to items.sortedWith(ActivityComparator())
            }
    }
}
