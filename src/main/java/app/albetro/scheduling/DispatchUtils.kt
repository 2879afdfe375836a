/*
 * Holds shared helpers for scheduling views: Portuguese status labels, pt-BR time formatting,
 * lenient instant parsing, and grouping a pickup's eligible shipments into a GrupoDoRomaneio.
 */
package app.albetro.scheduling

import app.albetro.feature.despacho.DispatchEligibleShipment
import app.albetro.feature.despacho.DispatchManifest
import app.albetro.feature.despacho.DispatchUpcomingPickup
import app.albetro.feature.brivavio.GrupoDoRomaneio
import app.albetro.ui4.toSelectionKey
import app.dispatch.OrderId
import app.dispatch.ShipmentId
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

object DispatchUtils {
    /**
     * This set holds three of the statuses that statusLabel handles; completed, cancelled and
     * no_show are not in it.
     */
    val activeStatuses = setOf("scheduled", "arrived", "docked")
    val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale("pt", "BR"))
    val dayTimeFormatter = DateTimeFormatter.ofPattern("EEE HH:mm", Locale("pt", "BR"))
    /**
     * Index 0 is Sunday ("dom") and the list runs through Saturday.
     */
    val weekdayNames = listOf("dom", "seg", "ter", "qua", "qui", "sex", "sáb")

    fun statusLabel(status: String?): String = when (status) {
        "scheduled" -> "agendado"
        "arrived" -> "no pátio"
        "docked" -> "na doca"
        "completed" -> "concluído"
        "cancelled" -> "cancelado"
        "no_show" -> "não veio"
        // A missing status reads as scheduled, and any unknown status text is returned unchanged.
        null -> "agendado"
        else -> status
    }

    fun formatRelative(instant: Instant?, agora: Instant, zona: ZoneId): String? {
        instant ?: return null
        val local = instant.atZone(zona)
        val today = agora.atZone(zona).toLocalDate()
        // If the instant falls on the same local day as agora, only the time is shown, such as
        // "14:30". Any other day adds the pt-BR weekday abbreviation before the time.
        val formatter = if (local.toLocalDate() == today) timeFormatter else dayTimeFormatter
        return formatter.format(local)
    }

    /**
     * Null or text that Instant.parse rejects gives null instead of an exception.
     */
    fun parseInstant(raw: String?): Instant? = raw?.let { runCatching { Instant.parse(it) }.getOrNull() }

    fun buildGroup(pickup: DispatchUpcomingPickup, elegiveis: List<DispatchEligibleShipment>): GrupoDoRomaneio? {
        // Shipments of the pickup's carrier: matched by id, or by trimmed lowercase name when the id is missing
        val items = elegiveis.filter { e ->
            if (e.carrierId != null) {
                e.carrierId == pickup.carrierId.toLong()
            } else {
                val name = e.carrierName?.trim()?.lowercase() ?: ""
                // Blank names never match, so a shipment with neither a carrier id nor a carrier
                // name is left out.
                name.isNotEmpty() && name == pickup.carrierName.trim().lowercase()
            }
        }.mapNotNull { it.toSelectionKey() }
        // No matching shipments gives null, not an empty group.
        if (items.isEmpty()) return null
        return GrupoDoRomaneio(
            carrierId = pickup.carrierId.toLong(),
            carrierName = pickup.carrierName,
            shipmentIds = items.filterIsInstance<ShipmentId>().map { it.shipmentId.toLong() }.distinct(),
            orderIds = items.filterIsInstance<OrderId>().map { it.orderId.toLong() }.distinct()
        )
    }

    /**
     * Only manifests with a status of draft or ready are editable.
     */
    fun isEditable(m: DispatchManifest): Boolean =
        m.status == "draft" || m.status == "ready"

}
