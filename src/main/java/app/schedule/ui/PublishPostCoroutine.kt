/*
 * Publishes a scheduled post while a listener waits on the shared tracker for that media's event.
 * A failed publish stores an error and returns. Otherwise comments reload at once, and reload
 * again if the event arrives within the time limit.
 */
package app.schedule.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import generation.GenerationStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async

internal class PublishPostCoroutine(
    private val viewModel: ModerationViewModel,
    private val tracker: GenerationStream,
    private val mediaId: Int,
) {
    suspend fun run(scope: CoroutineScope) {
        // Começa a escutar os eventos do post antes de publicar.
        val reanalysis =
            scope.async(start = CoroutineStart.UNDISPATCHED) {
                FeedTimeoutWrapper(tracker, mediaId).run()
            }
        try {
            ApiClient.instagram.publishSchedule(mediaId)
        } catch (t: Throwable) {
            // Cancelling the listener keeps the enclosing coroutineScope from waiting up to six
            // minutes after a failed publish.
            reanalysis.cancel()
            val state = viewModel.uiState
            state.value =
                state.value.copy(
                    publishError = PorQueFalhou.descrever(t, "publicar o post"),
                )
            return
        }
        viewModel.loadComments()
        val media = reanalysis.await()
        // Sem evento dentro do prazo não recarrega de novo.
        if (media != null) {
            viewModel.loadComments()
        }
    }
}
