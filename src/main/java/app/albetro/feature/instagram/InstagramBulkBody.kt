/*
 * Request body pairing a list of integer ids with one action name.
 */
package app.albetro.feature.instagram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstagramBulkBody(
    val ids: List<Int>,
    val action: String,
)
