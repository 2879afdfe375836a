/*
 * Holds a single required content string that has no default value.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMemoryBody(val content: String)
