/*
 * Suspends until MediaEventFlow, built from the tracker's events and the page, emits its first
 * value.
 */
package app.schedule.ui

import generation.GenerationStream
import kotlinx.coroutines.flow.first

internal class FeedPageFetch(
    private val tracker: GenerationStream,
    private val page: Int,
) {
    suspend fun run() = MediaEventFlow(tracker.eventFlow, page).first()
}
