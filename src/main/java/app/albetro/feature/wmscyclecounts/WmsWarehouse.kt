/*
 * Moshi data model of a warehouse, where only id and name are required and the other fields
 * default to null.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WmsWarehouse(
    val id: Long,
    val name: String,
    val code: String? = null,
    val isDefault: Boolean? = null,
    val isActive: Boolean? = null,
)
