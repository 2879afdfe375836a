/*
 * Mirrors SyteNoSettings with every field nullable and defaulting to null, so one instance can
 * hold any subset of the six settings.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyteNoSettingsPatch(
    val enabled: Boolean? = null,
    val recoveryWindowDays: Int? = null,
    val respectBusinessHours: Boolean? = null,
    val businessHoursStart: String? = null,
    val businessHoursEnd: String? = null,
    val actionConfig: Map<String, CartActionOverride>? = null,
) {
    /**
     * True only when all six fields are null. A patch that sets even one field, even to an empty
     * actionConfig map, is not vazio.
     */
    val vazio: Boolean
        get() = enabled == null &&
            recoveryWindowDays == null &&
            respectBusinessHours == null &&
            businessHoursStart == null &&
            businessHoursEnd == null &&
            actionConfig == null

    companion object
}
