/*
 * Holds an optional channel count and firmware string, converted through Moshi.
 */
package app.albetro.feature.cameras

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProbeResult(
    val channelsDetected: Int? = null,
    val firmware: String? = null,
)
