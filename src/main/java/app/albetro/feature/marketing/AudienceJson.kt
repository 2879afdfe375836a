/*
 * Carries an optional estimated count, which is null when the JSON omits it.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AudienceJson(
    val estimatedCount: Int? = null,
)
