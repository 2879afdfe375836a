/*
 * Holds one segment: a required code and an optional label defaulting to null.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UniversalSegment(
    val code: String,
    val label: String? = null,
)
