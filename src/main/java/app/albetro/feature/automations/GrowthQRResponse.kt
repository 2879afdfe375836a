/*
 * Holds qrUrl and waUrl read from JSON, each defaulting when missing.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GrowthQRResponse(
    val qrUrl: String = "",
    val waUrl: String = "",
)
