/*
 * Holds a rule's optional conditions: all four fields are nullable and default to null, so any of
 * them may be absent.
 */
package app.albetro.feature.fenvalin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FenvaLinRuleConditions(
    val hintLocationIds: List<Long>? = null,
    val preferPickFace: Boolean? = null,
    val requireEmpty: Boolean? = null,
    val maxFillPct: Double? = null,
)
