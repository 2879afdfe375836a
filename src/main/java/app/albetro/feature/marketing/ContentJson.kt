/*
 * Holds an optional message and subject parsed from JSON by Moshi.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * The generated adapter leaves fields null when their keys are absent.
 */
@JsonClass(generateAdapter = true)
data class ContentJson(
    val message: String? = null,
    val subject: String? = null,
)
