/*
 * Carrier data with a required name, type, lead time in minutes, active and default flags and
 * pickup windows; the optional text fields default to null.
 */
package app.albetro.feature.carriers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarrierUpsertRequest(
    val name: String,
    val displayName: String? = null,
    val code: String? = null,
    val carrierType: String,
    val trackingUrlTemplate: String? = null,
    val operationalNotes: String? = null,
    val pickupLeadTimeMinutes: Int,
    val isActive: Boolean,
    val isDefault: Boolean,
    val pickupWindows: List<CarrierPickupWindow>,
)
