/*
 * Carries a subset of the Ambassador fields, without id or totals, through a Moshi-generated
 * adapter.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Callers must supply name and trackingCode; payoutMethod defaults to pix when omitted.
 */
@JsonClass(generateAdapter = true)
data class AmbassadorCreateBody(
    val name: String,
    val trackingCode: String,
    val instagram: String? = null,
    val tiktok: String? = null,
    val commissionPct: Double? = null,
    val payoutMethod: String = "pix",
    val payoutDetails: AmbassadorPayoutDetails? = null,
)
