/*
 * Holds a single JSON-serializable flag that sets whether an automation is active.
 */
package app.albetro.feature.automations

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class AutomationPatchBody(val isActive: Boolean)
