/*
 * Creates a medium-priority follow_up activity for a deal, due tomorrow at 09:00 device time. It
 * always writes a toast: the described failure if the API call threw, otherwise a fixed
 * confirmation.
 */
package app.pipeline

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.pipeline.CreateActivityRequest
import app.albetro.feature.pipeline.Deal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Agenda um follow-up do negócio para amanhã às 9h e informa o resultado. */
internal class ScheduleFollowUpTask(
    private val deal: Deal,
    private val viewModel: PipelineViewModel
) {
    suspend operator fun invoke() {
        // Falls back to the deal's display title when there is no customer. A blank name gives the
        // plain title "Follow-up".
        val customerName = deal.customer?.name ?: deal.displayTitle
        val title = if (customerName.isBlank()) "Follow-up" else "Follow-up — $customerName"
        // The day is added before the time is set, and Calendar carries the overflow. A call at
        // 23:30 on 31 December therefore lands on 1 January of the next year at 09:00:00.000.
        val due = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 9)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
        // XXX writes the local offset as ±hh:mm, for example -03:00, or Z at zero offset.
        // Locale.US keeps the digits ASCII.
        val dueAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(due)
        val result = runCatching {
            ApiClient.pipeline.createActivity(
                CreateActivityRequest(
                    title = title,
                    type = "follow_up",
                    dealId = deal.id,
                    dueDate = dueAt,
                    priority = "medium"
                )
            )
        }
        viewModel.mutableState.value = viewModel.state.value.copy(
            toast = result.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "agendar o follow-up") }
                ?: "Follow-up agendado para amanhã 9h"
        )
    }
}
