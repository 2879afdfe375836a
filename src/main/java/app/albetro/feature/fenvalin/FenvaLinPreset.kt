/*
 * Carries a preset's name, label and description as required strings.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenvaLinPreset(
    val name: String,
    val label: String,
    val description: String,
)
