package app.albetro.feature.wmslpn

import com.squareup.moshi.JsonClass

// ── WMS LPN / Containers ───────────────────────────────────────────────────────

@JsonClass(generateAdapter = true)
data class WmsLpn(
    val id: Long,
    val lpnCode: String,
    val sscc: String? = null,
    val lpnType: String,
    val parentLpnId: Long? = null,
    val currentLocationId: Long? = null,
    val warehouseId: Long? = null,
    val status: String,
    val weightKg: Double? = null,
    val receivedAt: String? = null,
    val notes: String? = null,
)
