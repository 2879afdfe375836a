/*
 * Writes into, or reads from, one shared MutableState, with each index expecting its own value
 * type. A value of another type makes the cast throw. Case 4 instead fills a LazyListScope with
 * the work-order timeline built from the WoChatUiState held in the state. Case 12 returns a
 * Boolean; every other case returns Unit.
 */
package ai.media.upload

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.albetro.ui6.FamilyPriceUiState
import app.ui.scrap.AiPreview
import java.util.Calendar
import java.util.Date

// One callback class shared by several screens; caseIndex picks the behaviour.
class ApontarStateUpdater(
    private val state: MutableState<Any?>,
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Stores the index as the second element of a pair whose first element is always
                // false.
                state.value = Pair(false, value as Int)
            }
            2, 3 -> {
                state.value = value as AiPreview?
            }
            4 -> {
                val scope = value as LazyListScope
                val s = state.value as WoChatUiState
                // A gesture error is shown in preference to the load error.
                val errorText = s.gestureError ?: s.error
                if (errorText != null) {
                    scope.item(key = "erro") {
                        ErrorBanner(message = errorText)
                    }
                }
                // Covers an empty, finished load in three ways. With an error it shows a
                // full-screen message without a retry action. Without an error it shows the empty
                // state. While still loading an empty timeline, the else branch runs and adds no
                // rows.
                if (s.buildTimeline().isEmpty() && !s.isLoading && s.error != null) {
                    scope.item {
                        FullScreenErrorRetry("Não foi possível carregar o registro", onRetry = null)
                    }
                } else if (s.buildTimeline().isEmpty() && !s.isLoading) {
                    scope.item {
                        EmptyState(
                            icon = AppIcons.History,
                            title = "Sem registros ainda",
                            subtitle = "Aponte quantidades ou envie uma nota por voz ou foto.",
                        )
                    }
                } else {
                    // Groups by start-of-day millis; an item without a time lands in today's
                    // group. groupBy keeps first-seen order, so days appear in timeline order.
                    val grouped = s.buildTimeline().groupBy { item ->
                        DateFormats.startOfDay(item.at ?: Date()).time
                    }
                    val feedDayGroups = grouped.entries.map { (dayStart, itemsList) ->
                        val date = Date(dayStart)
                        val today = DateFormats.startOfDay(Calendar.getInstance().time)
                        // 86400000 ms = one day
                        val yesterday = DateFormats.startOfDay(Date(today.time - 86400000L))
                        val day = DateFormats.startOfDay(date)
                        // Date equality compares milliseconds, so only groups exactly at today's
                        // or yesterday's midnight get the relative labels; older days get the
                        // formatted header.
                        val label = when (day) {
                            today -> "Hoje"
                            yesterday -> "Ontem"
                            else -> DateFormats.dayHeaderFormat.format(date)
                        }
                        FeedDayGroup(label, itemsList)
                    }
                    feedDayGroups.forEach { dayGroup ->
                        scope.item(key = "day-" + dayGroup.label) {
                            DaySeparator(label = dayGroup.label)
                        }
                        scope.items(dayGroup.items, key = { entry -> entry.id }) { entry ->
                            TimelineRow(entry = entry)
                        }
                    }
                }
            }
            5 -> {
                // Keeps at most 120 characters, e.g. a 150-character input stores its first 120.
                state.value = (value as String).take(120)
            }
            6 -> {
                state.value = value as Boolean
            }
            12 -> {
                // Returns true only while the price state reports no progress.
                return !(state.value as FamilyPriceUiState).hasProgress
            }
            13, 14, 15 -> {
                // Only true resets the flag to false; false leaves the state unchanged.
                if (value as Boolean) {
                    state.value = false
                }
            }
            else -> {
                // Every unlisted index, including 1 and 7 to 11, stores the value as a String.
                state.value = value as String
            }
        }
        return Unit
    }
}
