/*
 * Holds an optional suggested category, defaulting to null.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailTriagePending(
    val suggestedCategory: String? = null
)
