/*
 * Describes a shipping carrier with a required id and name. Every other field, including the
 * pickup window list, is nullable and defaults to null, and Moshi generates its adapter.
 */
package app.albetro.feature.despacho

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
