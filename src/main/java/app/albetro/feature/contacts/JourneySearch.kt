/*
 * Search record holding a term that defaults to empty and an optional lastAt value.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JourneySearch(
    val term: String = "",
    val lastAt: String? = null,
)
