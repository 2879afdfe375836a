/*
 * Describes an entity field decoded from JSON; only id is required, and every other property is
 * nullable with a null default.
 */
package app.albetro.feature.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntityField(
    val id: Long,
    val entityType: String? = null,
    val name: String? = null,
    val label: String? = null,
    val type: String? = null,
    val isRequired: Boolean? = null,
    val isSystem: Boolean? = null,
    val order: Int? = null,
)
