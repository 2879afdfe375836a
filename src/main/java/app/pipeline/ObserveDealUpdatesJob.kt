package app.pipeline

import app.realtime.NotificationSocket

/** Atualizações de deals → reload do pipeline. */
internal suspend fun PipelineViewModel.observeDealUpdates() {
    // Every update triggers a reload, and the payload is ignored.
    NotificationSocket.dealMoveFlow.collect { scheduleReload() }
}
