/*
 * Warehouse record read by Moshi, where id and name are required and code and both flags default
 * to null.
 */
package app.albetro.feature.wmslpn

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WmsWarehouse(
    val id: Long,
    val name: String,
    val code: String? = null,
    val isDefault: Boolean? = null,
    val isActive: Boolean? = null,
)
