/*
 * Converts dispatch-eligible shipments into selection keys, then splits a collection of those keys
 * back into separate shipment and order id lists for a manifest request body. It also maps
 * tracking platform codes to colored labels for display.
 */
package app.albetro.ui4

import androidx.compose.ui.graphics.Color
import app.albetro.feature.despacho.CreateManifestBody
import app.albetro.feature.despacho.DispatchEligibleShipment
import theme.AppColors
import app.albetro.ui3.Meta as ColoredLabel
import app.dispatch.ContactSelection
import app.dispatch.OrderId
import app.dispatch.ShipmentId

var dispatchService: b1.d_2? = null

/**
 * Kind "order" uses only orderId; any other kind prefers id and falls back to orderId, so a
 * shipment with neither yields null and cannot be selected.
 */
fun DispatchEligibleShipment.toSelectionKey(): ContactSelection? {
    return if (this.kind == "order") {
        val orderId = this.orderId
        if (orderId != null) OrderId(orderId.toInt()) else null
    } else if (this.id != null) {
        this.id?.let { ShipmentId(it.toInt()) }
    } else {
        val orderId = this.orderId
        if (orderId != null) OrderId(orderId.toInt()) else null
    }
}

/**
 * Shipment ids go in the first list and order ids in the second; any other ContactSelection
 * subtype is dropped, and duplicates pass through unchanged.
 */
fun buildManifestBody(
    selecionadas: Collection<ContactSelection>,
    batchNumber: Int?,
    note: String?
): CreateManifestBody {
    return CreateManifestBody(
        selecionadas.filterIsInstance<ShipmentId>().map { it.shipmentId.toLong() }.toList(),
        selecionadas.filterIsInstance<OrderId>().map { it.orderId.toLong() }.toList(),
        batchNumber?.toLong(),
        note
    )
}

internal fun platformBadge(platform: String): ColoredLabel {
    // An unrecognized code is shown as its raw text with the neutral theme color, so new platforms
    // still render.
    return when (platform) {
        "google" -> ColoredLabel("Google", Color(4282090230L))
        "meta" -> ColoredLabel("Meta Ads", Color(4287323382L))
        "tiktok" -> ColoredLabel("TikTok", Color(4293805978L))
        "organic" -> ColoredLabel("Orgânico", Color(4280468830L))
        "direct" -> ColoredLabel("Direto", Color(4284773515L))
        "sem_rastreio" -> ColoredLabel("Sem rastreio (marketplace/offline)", Color(4294286859L))
        else -> ColoredLabel(platform, AppColors.neutral)
    }
}
