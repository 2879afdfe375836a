/*
 * Holds a single required isPinned flag, with no default value.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinMemoryBody(val isPinned: Boolean)
