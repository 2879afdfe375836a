package app.albetro.feature.team

import com.squareup.moshi.JsonClass

/** Represents a single role-template entry. */
@JsonClass(generateAdapter = true)
data class RoleTemplateSummary(
    val key: String,
    val name: String,
    val color: String? = null,
    val description: String? = null,
    val persona: Boolean? = null,
    val leadVisibility: String? = null,
)
