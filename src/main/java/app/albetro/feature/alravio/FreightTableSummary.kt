/*
 * Holds a freight table's summary fields, where only id and name lack defaults; @JsonClass asks
 * Moshi to provide its adapter.
 */
package app.albetro.feature.alravio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreightTableSummary(
    val id: Long,
    val name: String,
    val serviceCode: String? = null,
    val isActive: Boolean? = null,
    val carrierId: Long? = null,
    val carrierName: String? = null,
    val validFrom: String? = null,
    val validUntil: String? = null,
    val ratesCount: Int? = null,
)
