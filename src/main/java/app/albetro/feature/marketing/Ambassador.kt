/*
 * Holds one ambassador record decoded by Moshi, bundling profile, tracking, commission, payout and
 * offer data.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Only id must be present; name and trackingCode fall back to empty strings, and every other field
 * is null when absent.
 */
@JsonClass(generateAdapter = true)
data class Ambassador(
    val id: Long,
    val name: String = "",
    val instagram: String? = null,
    val tiktok: String? = null,
    val trackingCode: String = "",
    val commissionPct: Double? = null,   // % do parceiro
    val isActive: Boolean? = null,
    val payoutMethod: String? = null,
    val totalClicks: Int? = null,
    val totalSales: Int? = null,
    val pendingCommission: String? = null,
    val paidCommission: String? = null,
    val createdAt: String? = null,
    val offers: AmbassadorOffers? = null,
    val couponCode: String? = null,
    val payoutDetails: AmbassadorPayoutDetails? = null,
    val pix: AmbassadorPixSinais? = null,
    val temDocumento: Boolean? = null,
    val payoutIssue: String? = null,
)
