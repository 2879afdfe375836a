/*
 * Request body confirming a pickup: required driver name plus optional driver, vehicle, signature,
 * photo and note details.
 */
package app.albetro.feature.despacho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPickupBody(
    val driverName: String,
    val driverDocument: String? = null,
    val driverPhone: String? = null,
    val vehiclePlate: String? = null,
    val signatureUrl: String? = null,
    val photoUrl: String? = null,
    val notes: String? = null,
)
