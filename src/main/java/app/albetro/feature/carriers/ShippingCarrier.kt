/*
 * Carrier record mapped by Moshi. Only id and name are required, and every other property is
 * nullable and falls back to null when absent.
 */
package app.albetro.feature.carriers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingCarrier(
    val id: Int,
    val name: String,
    val displayName: String? = null,
    val code: String? = null,
    val carrierType: String? = null,
    val trackingUrlTemplate: String? = null,
    val pickupWindows: List<CarrierPickupWindow>? = null,
    val pickupLeadTimeMinutes: Int? = null,
    val operationalNotes: String? = null,
    val isActive: Boolean? = null,
    val isDefault: Boolean? = null,
)
