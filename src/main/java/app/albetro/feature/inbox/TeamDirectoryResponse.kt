/*
 * Holds one optional flag, which stays null when the decoded JSON omits it.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamDirectoryResponse(
    val showTeamDirectoryInInbox: Boolean? = null,
)
