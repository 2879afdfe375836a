/*
 * Describes one downtime record of a work order, read from JSON with its times as strings; it
 * counts as open while endedAt is null.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

/**
 * Parada de uma WorkOrder.
 */
@JsonClass(generateAdapter = true)
data class WorkOrderDowntime(
    val id: Long,
    val workOrderId: Long? = null,
    val startedAt: String? = null,
    val endedAt: String? = null,                  // null se ainda aberta
    val reasonCode: String? = null,
    val category: String? = null,
    val notes: String? = null,
) {
    val isOpen: Boolean get() = endedAt == null
}
