/*
 * Gives one publish its own GenerationStream, listening on "instagram", and runs
 * PublishPostCoroutine in a child scope. The stream is stopped however that run ends.
 */
package app.schedule.ui

import generation.GenerationStream
import kotlinx.coroutines.coroutineScope

internal class InstagramPublishRunner(
    private val viewModel: ModerationViewModel,
    private val mediaId: Int,
) {
    suspend fun run() {
        val tracker = GenerationStream()
        tracker.startListening("instagram")
        try {
            // coroutineScope returns only after the listener started inside it has finished or
            // been cancelled, so the tracker is stopped only after that.
            coroutineScope {
                PublishPostCoroutine(viewModel, tracker, mediaId).run(this)
            }
        } finally {
            tracker.stop()
        }
    }
}
