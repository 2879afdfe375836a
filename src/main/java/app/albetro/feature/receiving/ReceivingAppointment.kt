package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

/**
 * Carico referenziato dentro `ReceivingDetail.appointment`.
 */
@JsonClass(generateAdapter = true)
data class ReceivingAppointment(
    val id: Int,
    val status: String = "",
    val carrierName: String? = null,
    val vehiclePlate: String? = null,
)
