/*
 * Holds a work order's screen state: operations, labor entries, downtimes, scrap reasons, loading
 * and saving flags, and error messages. It also derives the active operation, the open downtime
 * and a chronological feed. buildTimeline merges labor entries, downtime starts and ends, and
 * creation and start events into one list sorted by time.
 */
package ai.media.upload

import ai.media.upload.DateFormats.parseDate
import app.albetro.feature.production.apontar.model.ScrapReason
import app.albetro.feature.production.apontar.model.WoLaborEntry
import app.albetro.feature.production.apontar.model.WoOperation
import app.albetro.feature.production.apontar.model.WorkOrderDowntime
import java.util.Date

data class WoChatUiState(
    val operations: List<WoOperation> = emptyList(),
    val laborEntries: List<WoLaborEntry> = emptyList(),
    val downtimes: List<WorkOrderDowntime> = emptyList(),
    val scrapReasons: List<ScrapReason> = emptyList(),
    val scrapReasonsCarregados: Boolean = false,
    val erroDosMotivos: String? = null,
    val workOrderCreatedAt: Date? = null,
    val workOrderActualStart: Date? = null,
    val workOrderNumber: String = "",
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val isUploadingPhoto: Boolean = false,
    val isProcessingAudio: Boolean = false,
    val erro: String? = null,
    val erroDeGesto: String? = null,
) {
    /**
     * Prefers the first running operation and falls back to the first pending one, else null; for
     * statuses [done, pending, running] it returns the running one.
     */
    fun findActiveOperation(): WoOperation? =
        operations.firstOrNull { it.status == "running" }
            ?: operations.firstOrNull { it.status == "pending" }

    /**
     * First downtime whose isOpen is true, or null.
     */
    fun findOpenDowntime(): WorkOrderDowntime? =
        downtimes.firstOrNull { it.isOpen }

    /**
     * Ids are prefixed (l-, ds-, de-, sys-), so labor and downtime ids cannot collide in the feed.
     */
    fun buildTimeline(): List<FeedItem> {
        val items = mutableListOf<FeedItem>()

        for (entry in laborEntries) {
            items.add(
                FeedItem(
                    id = "l-${entry.id}",
                    kind = LaborItem(entry),
                    at = parseDate(entry.startedAt),
                )
            )
        }

        for (d in downtimes) {
            items.add(
                FeedItem(
                    id = "ds-${d.id}",
                    kind = DowntimeStart(d),
                    at = parseDate(d.startedAt),
                )
            )
            // An ended downtime adds a second item, so one downtime can appear twice, once for its
            // start and once for its end.
            if (d.endedAt != null) {
                items.add(
                    FeedItem(
                        id = "de-${d.id}",
                        kind = DowntimeEnd(d),
                        at = parseDate(d.endedAt),
                    )
                )
            }
        }

        // Without a work order number the label reads just "Ordem criada".
        if (workOrderCreatedAt != null) {
            items.add(
                FeedItem(
                    id = "sys-created",
                    kind = SystemItem(
                        if (workOrderNumber.isEmpty()) "Ordem criada"
                        else "Ordem $workOrderNumber criada"
                    ),
                    at = workOrderCreatedAt,
                )
            )
        }
        if (workOrderActualStart != null) {
            items.add(
                FeedItem(
                    id = "sys-started",
                    kind = SystemItem("Produção iniciada"),
                    at = workOrderActualStart,
                )
            )
        }

        // Sorts by at in ascending order; compareBy puts any null at first, and the sort is
        // stable, so equal times keep insertion order: labor, downtimes, then system items.
        return items.sortedWith(compareBy { it.at })
    }
}
