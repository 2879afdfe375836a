/*
 * Holds the JSON result of an LPN move; every property except id and lpnCode has a default when
 * omitted.
 */
package app.albetro.feature.wmslpn

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WmsLpnMoveResult(
    val id: Long,
    val lpnCode: String,
    val currentLocationId: Long? = null,
    val warehouseId: Long? = null,
    val status: String? = null,
    val stockMoved: Double = 0.0,
    val stockTotal: Double = 0.0,
    val stockErrors: List<String> = emptyList(),
)
