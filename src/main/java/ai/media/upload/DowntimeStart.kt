/*
 * Wraps a downtime record as its own kind of feed content.
 */
package ai.media.upload

import app.albetro.feature.production.apontar.model.WorkOrderDowntime

internal data class DowntimeStart(val downtime: WorkOrderDowntime) : FeedContent
