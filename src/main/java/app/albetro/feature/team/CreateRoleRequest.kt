/*
 * JSON role payload: name is required; color and description may be null.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRoleRequest(
    val name: String,
    val color: String? = null,
    val description: String? = null,
)
