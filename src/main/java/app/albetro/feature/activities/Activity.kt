/*
 * Holds one activity record read from JSON and derives read-only views from it. Those views are
 * completion status (null counts as not done), overdue status, the parsed due date and a display
 * label for the type.
 */
package app.albetro.feature.activities

import ai.media.upload.DateFormats as InboxState
import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Activity(
    val id: Long,
    val dealId: Long? = null,
    val type: String = "task",
    val title: String = "",
    val description: String? = null,
    val dueDate: String? = null,
    val completedAt: String? = null,
    val isCompleted: Boolean? = null,
    val priority: String? = null,
    val createdAt: String? = null,
    val outcome: String? = null,
) {
    val completed: Boolean get() = isCompleted ?: false
    /**
     * Recomputed against the current clock on every read, and false when the activity is completed
     * or when dueDateParsed yields null.
     */
    val isOverdue: Boolean get() = !completed && dueDateParsed?.before(Date()) == true
    val dueDateParsed: Date? get() = InboxState.parseDate(dueDate)
    /**
     * Unknown types fall back to the raw value with its first character uppercased, so "visit"
     * becomes "Visit" and an empty type stays empty.
     */
    val typeLabel: String get() = when (type) {
        "call" -> "Ligação"
        "email" -> "Email"
        "meeting" -> "Reunião"
        "task" -> "Tarefa"
        "follow_up" -> "Follow-up"
        "note" -> "Nota"
        "system" -> "Sistema"
        "appointment" -> "Agendamento"
        else -> type.replaceFirstChar { it.uppercase(Locale.ROOT) }
    }
}
