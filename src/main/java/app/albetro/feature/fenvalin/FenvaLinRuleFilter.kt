/*
 * Holds optional filter criteria for a rule; each of its five fields is nullable and defaults to
 * null.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenvaLinRuleFilter(
    val skuPattern: String? = null,
    val hazmat: Boolean? = null,
    val minWeightKg: Double? = null,
    val maxWeightKg: Double? = null,
    val abcClass: String? = null,
)
