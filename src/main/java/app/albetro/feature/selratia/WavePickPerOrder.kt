/*
 * Moshi-serialized record: required orderNumber, optional customerName, qty defaulting to zero.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WavePickPerOrder(
    val orderNumber: String,
    val customerName: String? = null,
    val qty: Double = 0.0,
)
