/*
 * Holds a triage category and confidence, each defaulting to null.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailTriage(
    val category: String? = null,
    val confidence: Double? = null
)
