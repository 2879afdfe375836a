package app.albetro.feature.inventory

import com.squareup.moshi.JsonClass

/**
 * Summary of a warehouse.
 */
@JsonClass(generateAdapter = true)
data class WarehouseSummary(
    val id: Int,
    val name: String? = null,
    val code: String? = null,
    val isDefault: Boolean? = null,
    val isActive: Boolean? = null,
)
