package app.albetro.feature.despacho

import com.squareup.moshi.JsonClass

// Item del manifest con metadata basica del shipment.
@JsonClass(generateAdapter = true)
data class DispatchManifestItem(
    val id: Long,
    val shipmentId: Long? = null,
    val trackingCode: String? = null,
    val recipientName: String? = null,
    val recipientCity: String? = null,
    val invoiceNumber: String? = null,
    val weight: Double? = null,
    val itemStatus: String? = null,
)
