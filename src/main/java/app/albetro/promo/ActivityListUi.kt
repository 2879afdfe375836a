/*
 * Shows a month calendar with per-day activity counts and, below it, the activities due on the
 * selected day, all in one scrolling list. Two remembered states drive it: the displayed month,
 * kept at its first instant, and the selected date, which may be null. Days are matched by
 * formatting dates as yyyy-MM-dd strings, so the time of day is ignored. Row actions are passed
 * out through the onToggle, onEdit and onDelete callbacks, and this composable keeps no activity
 * state of its own.
 */
package app.albetro.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.activities.Activity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import theme.AppColors

@Composable
fun ActivityList(
    items: List<Activity>,
    onToggle: (Activity) -> Unit,
    onEdit: (Activity) -> Unit,
    onDelete: (Activity) -> Unit,
) {
    // Kept at the first day of the month so that month navigation adds or subtracts whole months
    // from day one and not from a day that Calendar would clamp at a month's end.
    var displayedMonth by remember { mutableStateOf(startOfMonth(Date())) }
    var selectedDate by remember { mutableStateOf<Date?>(Date()) }  // default = hoje
    // A single formatter in the default time zone, reused across recompositions; its pattern is
    // the key that both daysWithEvents and dayItems compare on.
    val dayFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.US) }

    // quantidade de atividades por dia (chave yyyy-MM-dd)
    val daysWithEvents = remember(items, displayedMonth) {
        // Items without a parsed due date are dropped, and the keys cover every month, not only
        // the displayed one; two activities due on the same day give that day's key a count of 2.
        items.mapNotNull { it.dueDateParsed }.groupingBy { dayFormat.format(it) }.eachCount()
    }
    val dayItems = remember(items, selectedDate) {
        // The selection is null after a month change or after the selected day is tapped again,
        // and then no rows are shown.
        val sel = selectedDate ?: return@remember emptyList<Activity>()
        val selStr = dayFormat.format(sel)
        // Because the formatted day strings are compared, activities at 00:01 and at 23:59 of the
        // same day both match, and a null due date never matches.
        items.filter { a -> a.dueDateParsed?.let { dayFormat.format(it) == selStr } == true }
    }

    // The calendar is the first item of the same LazyColumn, so it scrolls away together with the
    // day's list.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        item {
            // Moving to another month in either direction clears the selection, and tapping the
            // day that is already selected turns it off.
            ActivityCalendar(
                displayedMonth = displayedMonth,
                selectedDate = selectedDate,
                daysWithEvents = daysWithEvents,
                onPrevMonth = {
                    val cal = Calendar.getInstance().apply { time = displayedMonth; add(Calendar.MONTH, -1) }
                    displayedMonth = startOfMonth(cal.time)
                    selectedDate = null
                },
                onNextMonth = {
                    val cal = Calendar.getInstance().apply { time = displayedMonth; add(Calendar.MONTH, 1) }
                    displayedMonth = startOfMonth(cal.time)
                    selectedDate = null
                },
                onDateTap = { date ->
                    selectedDate = if (selectedDate?.let { isSameDay(it, date) } == true) null else date
                }
            )
        }
        // A local copy is needed for the smart cast to non-null, because a delegated state
        // property cannot be smart-cast.
        val selectedDay = selectedDate
        if (selectedDay != null) {
            item {
                // The heading uses Brazilian Portuguese weekday names in day/month/year order,
                // with a new formatter made on each recomposition.
                Text(
                    java.text.SimpleDateFormat("EEEE, dd/MM/yyyy", Locale("pt", "BR")).format(selectedDay),
                    color = AppColors.TextSecondary,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
                    fontSize = 13.sp,
                    modifier = Modifier.padding(top = 4.dp, bottom = 4.dp)
                )
            }
            // This message appears only when a day is selected and no activity matches it.
            if (dayItems.isEmpty()) {
                item {
                    Text(
                        "Sem atividades neste dia",
                        color = AppColors.TextSecondary,
                        fontSize = 13.sp,
                        modifier = Modifier.padding(vertical = 12.dp)
                    )
                }
            }
            // Each row gets callbacks with no parameters that already capture its activity.
            items(dayItems) { act ->
                ActivityItem(
                    activity = act,
                    onToggle = { onToggle(act) },
                    onEdit = { onEdit(act) },
                    onDelete = { onDelete(act) }
                )
            }
        }
    }
}

/**
 * A card row in which a tap edits and a long press deletes. The circle has its own clickable
 * inside the row's combinedClickable, so a tap on the circle toggles completion instead of opening
 * edit.
 */
@Composable
private fun ActivityItem(activity: Activity, onToggle: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.CardBackground)
            .combinedClickable(onClick = onEdit, onLongClick = onDelete)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .background(if (activity.completed) AppColors.Success else AppColors.Muted)
                .clickable { onToggle() }
        )
        Spacer(modifier = Modifier.size(12.dp))
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            // For completed activities the title switches to the secondary colour; together with
            // the circle colour, this is the only sign of completion.
            Text(
                activity.title,
                color = if (activity.completed) AppColors.TextSecondary else AppColors.TextPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                activity.typeLabel,
                color = AppColors.TextSecondary,
                fontSize = 11.sp
            )
            // Only the time is shown, because the heading above already names the day.
            activity.dueDateParsed?.let { date ->
                val time = SimpleDateFormat("HH:mm", Locale.US).format(date)
                Text(time, color = AppColors.TextSecondary, fontSize = 12.sp)
            }
        }
    }
}

/**
 * Truncates to midnight on the 1st in the default Calendar; for example, the 17th at 14:30 becomes
 * the 1st at 00:00:00.000.
 */
private fun startOfMonth(date: Date): Date {
    val cal = Calendar.getInstance().apply { time = date; set(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
    return cal.time
}

/**
 * True when both dates fall in the same year and month of the default Calendar; the day and time
 * are ignored.
 */
private fun isSameMonth(d1: Date, d2: Date): Boolean {
    val c1 = Calendar.getInstance().apply { time = d1 }
    val c2 = Calendar.getInstance().apply { time = d2 }
    return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
}
