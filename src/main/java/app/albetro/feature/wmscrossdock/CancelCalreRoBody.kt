/*
 * Holds a required, non-null reason string for Moshi JSON conversion.
 */
package app.albetro.feature.wmscrossdock

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CancelCalreRoBody(
    val reason: String,
)
