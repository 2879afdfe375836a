/*
 * Holds optional attribution settings read from JSON; every field defaults to null, so any key may
 * be absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributionSettings(
    val attributionModel: String? = null,
    val attributionWindow: Int? = null,
    val captureClickIds:   Boolean? = null,
    val platforms:         AttrPlatforms? = null,
)
