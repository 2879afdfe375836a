/*
 * Warehouse details: id and name are required, while code and state are optional and default to
 * null.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceivingWarehouseInfo(
    val id: Int,
    val code: String? = null,
    val name: String,
    val state: String? = null,
)
