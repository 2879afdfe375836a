/*
 * Holds one nullable team id for Moshi JSON encoding and decoding.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTeamRequest(
    val teamId: Int?,
)
