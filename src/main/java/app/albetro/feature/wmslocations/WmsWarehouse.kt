package app.albetro.feature.wmslocations

import com.squareup.moshi.JsonClass

/** Одна площадка склада. */
@JsonClass(generateAdapter = true)
data class WmsWarehouse(
    val id: Long,
    val name: String,
    val code: String? = null,
    val isDefault: Boolean? = null,
    val isActive: Boolean? = null,
)
