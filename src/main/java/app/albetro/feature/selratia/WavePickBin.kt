/*
 * Four-field Moshi JSON record: three nullable strings and a non-null qty defaulting to 0.0.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WavePickBin(
    val label: String? = null,
    val qty: Double = 0.0,
    val lotNumber: String? = null,
    val expiresAt: String? = null,
)
