/*
 * Holds four automation counters, each defaulting to 0.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomationsStats(
    val activeCount: Int = 0,
    val todayCount: Int = 0,
    val failedToday: Int = 0,
    val totalExecutions: Int = 0,
) {
    companion object {
        @JvmField
        val empty = AutomationsStats()
    }
}
