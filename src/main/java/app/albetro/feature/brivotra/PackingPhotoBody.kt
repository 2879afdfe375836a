/*
 * Holds a single required photoUrl string for Moshi JSON conversion.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackingPhotoBody(val photoUrl: String)
