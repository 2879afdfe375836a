/*
 * Fields sent to create a cycle count; warehouseId, type and recurrence have no default.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateCycleCountBody(
    val warehouseId: Int,
    val type: String,
    val scope: String? = null,
    val notes: String? = null,
    val items: List<WmsCycleCountItem> = emptyList(),
    val recurrence: String,
)
