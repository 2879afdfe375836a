/*
 * Holds three nullable Double values, visual, voice and overall; each stays null unless the JSON
 * supplies it.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandCompleteness(
    val visual: Double? = null,
    val voice: Double? = null,
    val overall: Double? = null,
)
