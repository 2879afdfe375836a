/*
 * Moshi-serialized record pairing required sku and orderNumber with optional id and qty.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WavePickItem(
    val id: Int? = null,
    val sku: String,
    val orderNumber: String,
    val qty: Double? = null,
)
