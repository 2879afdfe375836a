/*
 * A request body naming one SKU of one order. Both values are required strings.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaveUnpickBody(
    val sku: String,
    val orderNumber: String,
)
