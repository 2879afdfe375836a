/*
 * Optional target location id and notes, both defaulting to null.
 */
package app.albetro.feature.wmslpn

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoveLpnBody(val toLocationId: Long? = null, val notes: String? = null)
