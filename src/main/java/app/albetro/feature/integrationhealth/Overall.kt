/*
 * Holds an optional status string and score, both defaulting to null.
 */
package app.albetro.feature.integrationhealth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Overall(
    val status: String? = null,
    val score: Int? = null,
)
