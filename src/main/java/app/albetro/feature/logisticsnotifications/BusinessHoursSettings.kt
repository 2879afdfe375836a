/*
 * Holds business-hours settings whose every property has a default, so a partial JSON object still
 * gives a full value.
 */
package app.albetro.feature.logisticsnotifications

import com.squareup.moshi.JsonClass

/**
 * Business hours settings: daily start/end time and working days as comma-separated numbers
 */
@JsonClass(generateAdapter = true)
data class BusinessHoursSettings(
    val enabled: Boolean = false,
    val start: String = "09:00",
    val end: String = "18:00",
    val days: String = "1,2,3,4,5",
    val timezone: String? = null,
    val effectiveTimezone: String? = null,
    val vipThreshold: Double? = 5000.0,
) {
    companion object {
        val DEFAULT = BusinessHoursSettings()
    }

    /**
     * Parsed on each read: "1, 2,x,2" gives {1, 2}, unparseable parts are dropped, and an empty
     * string gives an empty set.
     */
    val dayIndices: Set<Int>
        get() = days.split(",").mapNotNull { it.trim().toIntOrNull() }.toSet()
}
