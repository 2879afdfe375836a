/*
 * Collects identified events; each one, whatever its content, triggers a board reload.
 */
package app.albetro.ui5

import app.albetro.realtime.NotificationHub

internal suspend fun PipelineViewModel.observeDealTagEvents() {
    NotificationHub.identifiedEventsShared.collect(DealEventCollector(this, 1))
}
