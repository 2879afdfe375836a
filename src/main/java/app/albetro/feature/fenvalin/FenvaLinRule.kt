package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonClass

/**
 * Putaway rule row.
 */
@JsonClass(generateAdapter = true)
data class FenvaLinRule(
    val id: Long,
    val warehouseId: Long? = null,
    val name: String,
    val priority: Int,
    val policy: String,
    val skuFilter: FenvaLinRuleFilter? = null,
    val targetZoneId: Long? = null,
    val targetLocationId: Long? = null,
    val conditions: FenvaLinRuleConditions? = null,
    val isActive: Boolean = true,
)
