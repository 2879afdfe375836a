package app.albetro.feature.team

import com.squareup.moshi.JsonClass

/** Represents a lightweight team-group record. */
@JsonClass(generateAdapter = true)
data class TeamGroup(
    val id: Int,
    val name: String,
)
