/*
 * Runs FeedPageFetch with a six-minute limit (6 × 60,000 ms) and returns null if nothing arrives
 * in time.
 */
package app.schedule.ui

import generation.GenerationStream
import kotlinx.coroutines.withTimeoutOrNull

internal class FeedTimeoutWrapper(
    private val tracker: GenerationStream,
    private val page: Int,
) {
    suspend fun run() =
        withTimeoutOrNull(6 * 60_000L) {
            FeedPageFetch(tracker, page).run()
        }
}
