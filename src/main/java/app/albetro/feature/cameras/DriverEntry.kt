/*
 * Holds one driver entry: a required driverKey plus six optional fields defaulting to null, with a
 * Moshi-generated JSON adapter.
 */
package app.albetro.feature.cameras

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DriverEntry(
    val driverKey: String,
    val displayName: String? = null,
    val enabledGlobally: Boolean? = null,
    val riskTier: String? = null,
    val deviceKind: String? = null,
    val recordingCentralized: Boolean? = null,
    val cveAdvisoryUrl: String? = null,
)
