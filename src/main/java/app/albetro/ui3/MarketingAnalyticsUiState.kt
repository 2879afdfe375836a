/*
 * Holds two independent screen sections, revenue by channel and ad visitors. Each section has its
 * own day window, loading flag, error text and a list that stays null until it is filled.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.AdVisitorsRow
import app.albetro.feature.marketing.RevenueChannelRow

data class MarketingAnalyticsUiState(
    val channels: List<RevenueChannelRow>?,
    val totalRevenue: Double?,
    val revenueDays: Int,
    val carregandoReceita: Boolean,
    val erroReceita: String?,
    val adRows: List<AdVisitorsRow>?,
    val hasUtm: Boolean,
    val adsDays: Int,
    val carregandoAnuncios: Boolean,
    val erroAnuncios: String?,
)
