/*
 * Moshi JSON record with required sku and orderNumber strings and qty defaulting to 1.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WavePickBody(val sku: String, val orderNumber: String, val qty: Int = 1)
