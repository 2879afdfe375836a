/*
 * Holds the AI settings fields; each is nullable and null by default, so a JSON object may omit
 * any of them.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiSettingsPayload(
    val missionTemplateCount: Int? = null,
    val missionPersonalizePerContact: Boolean? = null,
    val defaultMaxContacts: Int? = null,
    val defaultMinResponseRate: Int? = null,
    val approvalExpiryHours: Int? = null,
    val operatingHours: AiOperatingHours? = null,
)
