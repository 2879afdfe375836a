/*
 * Holds an optional flag, per-day booleans and start/end time strings for JSON conversion.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter; all fields default to null when keys are absent.
 */
@JsonClass(generateAdapter = true)
data class AiOperatingHours(
    val enabled: Boolean? = null,
    val days: List<Boolean>? = null,
    val startTime: String? = null,
    val endTime: String? = null,
)
