/*
 * Collects shared deal events and applies each one to the board through collector mode 0.
 */
package app.albetro.ui5

import app.albetro.realtime.NotificationHub

internal suspend fun PipelineViewModel.observeDealEvents() {
    NotificationHub.dealEventsShared.collect(DealEventCollector(this, 0))
}
