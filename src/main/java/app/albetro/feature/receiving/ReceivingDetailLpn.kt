package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

/** LPNs associados a um recebimento. */
@JsonClass(generateAdapter = true)
data class ReceivingDetailLpn(
    val id: Long,
    val lpnCode: String,
    val sscc: String? = null,
    val lpnType: String = "",
    val status: String = "",
    val receivedAt: String? = null,
)
