/*
 * Describes a cycle count variance approval with a generated Moshi adapter. Only id, cycleCountId
 * and warehouseId are required; the lists default to empty, variancePct to 0.0 and the rest to
 * null.
 */
package app.albetro.feature.wmscyclecounts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WmsVarianceApproval(
    val id: Long,
    val cycleCountId: Long,
    val warehouseId: Long,
    val varianceItems: List<WmsVarianceItem> = emptyList(),
    val variancePct: Double = 0.0,
    val varianceSummary: String? = null,
    val spcViolations: List<WmsSpcViolation> = emptyList(),
    val status: String? = null,
    val assignedUserId: String? = null,
    val approvedByUserId: String? = null,
    val approvedAt: String? = null,
    val notes: String? = null,
    val createdAt: String? = null,
)
