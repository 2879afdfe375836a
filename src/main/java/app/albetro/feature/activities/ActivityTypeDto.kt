/*
 * Describes one activity type read from JSON; every field has a default, so missing keys still
 * build an instance.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityTypeDto(
    val id: Long = 0,
    val key: String = "",
    val label: String = "",
    val requiresOutcome: Boolean = false,
    val outcomeOptions: List<String>? = null,
    val stateFlow: List<ActivityStateDto>? = null
)
