/*
 * Describes a suggested location with the rule, policy, score and reason behind it; Moshi
 * generates its JSON adapter.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenvaLinSuggestion(
    val locationId: Long,
    val locationCode: String,
    val zoneCode: String? = null,
    val ruleId: Long? = null,
    val ruleName: String? = null,
    val policy: String,
    val score: Double,
    val reason: String,
)
