/*
 * Shipment and order ids for a new manifest, plus an optional carrier and notes; both lists
 * default to empty.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateManifestBody(
    val shipmentIds: List<Long> = emptyList(),
    val orderIds: List<Long> = emptyList(),
    val carrierId: Long? = null,
    val notes: String? = null,
)
