/*
 * Holds a request body for creating an entity field, with type defaulting to "text" and isRequired
 * to false.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEntityFieldBody(
    val entityType: String,
    val name: String,
    val label: String,
    val type: String = "text",
    val isRequired: Boolean = false
)
