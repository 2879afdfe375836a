/*
 * Holds one warehouse cycle count as read from or written to JSON with Moshi; only id, countNumber
 * and warehouseId are required, every other field defaults to null, and items nests
 * WmsCycleCountItem rows.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WmsCycleCount(
    val id: Long,
    val countNumber: String,
    val warehouseId: Long,
    val countType: String? = null,
    val zone: String? = null,
    val status: String? = null,
    val items: List<WmsCycleCountItem>? = null,
    val totalItems: Int? = null,
    val countedItems: Int? = null,
    val varianceItems: Int? = null,
    val completedAt: String? = null,
    val createdAt: String? = null,
    val recurrence: String? = null,
    val nextScheduledAt: String? = null,
    val templateOfId: Long? = null,
) {
    /** `status` recebido, ou "pending" quando vier nulo. */
    val statusOuPendente: String get() = status ?: "pending"
}
