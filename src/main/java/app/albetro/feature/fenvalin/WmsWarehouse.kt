/*
 * Warehouse record whose only required field is id; displayName falls back to "#" plus the id, so
 * "#7" for id 7, when name is null.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WmsWarehouse(
    val id: Long,
    val name: String? = null,
    val code: String? = null,
    val isDefault: Boolean? = null,
    val isActive: Boolean? = null
) {
    val displayName: String
        get() = name ?: "#$id"
}
