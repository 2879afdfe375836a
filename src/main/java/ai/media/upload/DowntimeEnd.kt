/*
 * Wraps a downtime record so it can appear as feed content.
 */
package ai.media.upload

import app.albetro.feature.production.apontar.model.WorkOrderDowntime

internal data class DowntimeEnd(val downtime: WorkOrderDowntime) : FeedContent
