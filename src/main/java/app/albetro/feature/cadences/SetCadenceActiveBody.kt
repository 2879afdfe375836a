/*
 * Holds one Boolean, isActive, converted to JSON by a generated Moshi adapter.
 */
package app.albetro.feature.cadences

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetCadenceActiveBody(val isActive: Boolean)
