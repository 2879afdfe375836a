/*
 * Holds the syteno settings as a Moshi-serialisable data class. Its defaults (disabled, 30-day
 * window, 09:00–21:00 hours) apply when the JSON omits a key.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyteNoSettings(
    val enabled: Boolean = false,
    val recoveryWindowDays: Int = 30,
    val respectBusinessHours: Boolean? = true,
    val businessHoursStart: String? = "09:00",
    val businessHoursEnd: String? = "21:00",
    val actionConfig: Map<String, CartActionOverride>? = null,
) {
    companion object
}
