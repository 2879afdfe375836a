/*
 * Warehouse record read by a Moshi adapter, where id and name are required and the other
 * properties default to null.
 */
package app.albetro.feature.wmscrossdock

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WmsWarehouse(
    val id: Int,
    val name: String,
    val code: String? = null,
    val isDefault: Boolean? = null,
    val isActive: Boolean? = null,
)
