/*
 * Holds four nullable Double values, each defaulting to null, read and written through Moshi.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridgePvc(
    val totalBytes: Double? = null,
    val usedBytes: Double? = null,
    val availBytes: Double? = null,
    val pct: Double? = null,
)
