/*
 * Top-level response holding an optional plan wrapper, which is null when absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttackPlanResp(
    val plan: AttackPlanWrap? = null,
)
