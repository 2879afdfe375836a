/*
 * Holds one activity state's key and label, with optional terminal and approval flags.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityStateDto(
    val key: String = "",
    val label: String = "",
    val isTerminal: Boolean? = null,
    val requiresApproval: Boolean? = null
)
