/*
 * Holds one page of runs, and both fields take their defaults when absent from JSON.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomationRunsResponse(
    val items: List<AutomationRun> = emptyList(),
    val nextBefore: String? = null,
)
