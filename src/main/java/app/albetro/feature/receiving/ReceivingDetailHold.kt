/*
 * Immutable record mapped to JSON by ReceivingDetailHoldJsonAdapter; only id is required, and
 * every other property has a default.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceivingDetailHold(
    val id: Int,
    val sku: String? = null,
    val quantity: Double = 0.0,
    val status: String = "",
    val holdReason: String? = null,
    val inspectionGrade: String? = null,
    val lotNumber: String? = null,
)
