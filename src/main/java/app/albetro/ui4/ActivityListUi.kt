/*
 * Shows the activities due on one selected day, under a calendar that marks how many activities
 * fall on each day. ActivityGroupedList turns each parsed due date into a yyyy-MM-dd key. It
 * counts those keys per day for the calendar and keeps only the items whose key matches the
 * selected date. The calendar passes the shown month and the chosen day back through its
 * callbacks. ActivityItem draws one row. startOfMonth moves a date to midnight on the first of its
 * month.
 */
package app.albetro.ui4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import app.albetro.feature.activities.Activity
import theme.AppColors
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The shown month and the selected day are local remembered state, starting on the current month
 * and today. Items with no parsed due date never appear in the list, because they match no day
 * key.
 */
@Composable
fun ActivityGroupedList(
  items: List<Activity>,
  onToggle: (Activity) -> Unit,
  onEdit: (Activity) -> Unit,
  onDelete: (Activity) -> Unit,
) {
  // Every write goes through startOfMonth, both here and in onMonthChange, so a date of the 17th
  // at 14:30 is stored as the 1st at 00:00.
  var currentMonth by remember {
    mutableStateOf<Date>(startOfMonth(Date()))
  }
  // Null shows the prompt text and an empty list. Only the calendar callback can change this
  // value.
  var selectedDate by remember {
    mutableStateOf<Date?>(
      Date(),
    )
  }
  // One formatter is kept for all keys. Keys hold the calendar day only, so items due at different
  // hours of the same day match.
  val dateFormat =
    remember {
      SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
  // Number of activities per day, keyed by the yyyy-MM-dd date
  val markedDates =
    remember(items, currentMonth) {
      // For example, three items due on the same day at 09:00, 12:00 and 18:00 give one key with a
      // count of 3. Items with a null parsed date are dropped before grouping.
      items
        .mapNotNull { it.dueDateParsed }
        .groupingBy { dateFormat.format(it) }
        .eachCount()
    }
  val filteredItems =
    remember(items, selectedDate) {
      // With no selection this returns an empty list, so the EmptyState branch below is taken.
      val selected = selectedDate ?: return@remember emptyList<Activity>()
      val key = dateFormat.format(selected)
      items.filter { item ->
        item.dueDateParsed?.let { dateFormat.format(it) == key } == true
      }
    }
  LazyColumn(
    modifier = Modifier.fillMaxSize(),
    contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    // When no item has a parsed due date, the calendar is not shown, and the month and day cannot
    // be changed.
    if (markedDates.isNotEmpty()) {
      item {
        ActivityCalendar(
          currentMonth = currentMonth,
          selectedDate = selectedDate,
          markedDates = markedDates,
          onMonthChange = { currentMonth = startOfMonth(it) },
          onSelectDate = { selectedDate = it },
        )
      }
    }
    item {
      val date = selectedDate
      if (date == null) {
        Text(
          text = "Selecione uma data para ver as atividades.",
          fontSize = TextUnit(14f, TextUnitType.Sp),
          color = AppColors.TextSecondary,
          modifier = Modifier.padding(horizontal = 6.dp),
        )
      } else {
        val label = dateFormat.format(date)
        Text(
          text = "Atividades de $label",
          fontSize = TextUnit(16f, TextUnitType.Sp),
          fontWeight = FontWeight.Bold,
          color = AppColors.TextPrimary,
          modifier = Modifier.padding(horizontal = 6.dp),
        )
      }
    }
    // This branch is reached both when the selected day has no activities and when no day is
    // selected.
    if (filteredItems.isEmpty()) {
      item {
        EmptyState(
          text = "Vazio",
        )
      }
    } else {
      // Row keys are the activity ids, so ids must be unique within filteredItems.
      items(
        items = filteredItems,
        key = { it.id },
      ) { activity ->
        ActivityItem(
          activity = activity,
          onToggle = { onToggle(activity) },
          onClick = { onEdit(activity) },
          onLongClick = { onDelete(activity) },
        )
      }
    }
  }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ActivityItem(
  activity: Activity,
  onToggle: () -> Unit,
  onClick: () -> Unit,
  onLongClick: () -> Unit,
) {
  // clip comes before background and combinedClickable, so the fill and the click area follow the
  // rounded shape. padding comes after them, so the whole padded area responds to taps.
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(14.dp))
        .background(AppColors.Surface)
        .combinedClickable(
          onLongClick = onLongClick,
          onClick = onClick,
        )
        .padding(12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The marker has its own clickable, so a tap on it toggles completion instead of reaching the
    // row's edit handler.
    Box(
      modifier =
        Modifier
          .size(20.dp)
          .clip(CircleShape)
          .background(
            if (activity.completed) {
              AppColors.Accent
            } else {
              AppColors.Outline
            },
          ).clickable(onClick = onToggle),
    )
    Spacer(Modifier.size(12.dp))
    // weight(1f) fills the remaining width, which pushes the time to the right edge.
    Column(
      modifier = Modifier.weight(1f),
    ) {
      Text(
        text = activity.title,
        fontSize = TextUnit(14f, TextUnitType.Sp),
        fontWeight = FontWeight.Bold,
        color =
          if (activity.completed) {
            AppColors.TextSecondary
          } else {
            AppColors.TextPrimary
          },
      )
      Text(
        text = activity.typeLabel,
        fontSize = TextUnit(11f, TextUnitType.Sp),
        color = AppColors.TextSecondary,
      )
    }
    val dueDate = activity.dueDateParsed
    if (dueDate != null) {
      // A new formatter is made on each composition. It shows the hour and minute in the default
      // time zone.
      val format = SimpleDateFormat("HH:mm", Locale.US)
      val time = format.format(dueDate)
      Text(
        text = time,
        fontSize = TextUnit(12f, TextUnitType.Sp),
        color = AppColors.TextSecondary,
      )
    }
  }
}

/**
 * Calendar.getInstance() uses the default time zone. The year and month are kept, and the day and
 * all time fields are reset.
 */
private fun startOfMonth(date: Date): Date {
  val calendar = Calendar.getInstance()
  calendar.time = date
  calendar.set(Calendar.DAY_OF_MONTH, 1)
  calendar.set(Calendar.HOUR_OF_DAY, 0)
  calendar.set(Calendar.MINUTE, 0)
  calendar.set(Calendar.SECOND, 0)
  calendar.set(Calendar.MILLISECOND, 0)
  return calendar.time
}

/**
 * Only the year and month fields are compared, each read in the default time zone.
 */
private fun isSameMonth(
  first: Date,
  second: Date,
): Boolean {
  val calendarFirst = Calendar.getInstance()
  calendarFirst.time = first
  val calendarSecond = Calendar.getInstance()
  calendarSecond.time = second
  return calendarFirst.get(Calendar.YEAR) == calendarSecond.get(Calendar.YEAR) &&
    calendarFirst.get(Calendar.MONTH) == calendarSecond.get(Calendar.MONTH)
}
