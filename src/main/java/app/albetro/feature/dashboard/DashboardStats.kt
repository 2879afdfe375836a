/*
 * Holds dashboard statistics decoded from JSON, with every property nullable and defaulting to
 * null, including a list of DealsByColumn and a nested DashboardPrevious.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use DashboardStatsJsonAdapter, in this package, for this
 * class.
 */
@JsonClass(generateAdapter = true)
data class DashboardStats(
    val totalDeals: Int? = null,
    val totalValue: Double? = null,
    val totalChats: Int? = null,
    val unreadChats: Int? = null,
    val naoLidasAgora: Int? = null,
    val pendingActivities: Int? = null,
    val overdueActivities: Int? = null,
    val dealsByColumn: List<DealsByColumn>? = null,
    val moneyScope: String? = null,
    val moneyScopeLabel: String? = null,
    val escopoSemAtribuicao: Boolean? = null,
    val previous: DashboardPrevious? = null,
) {
    // Prefere `naoLidasAgora`; cai para `unreadChats` quando ausente.
    val naoLidas: Int?
        get() = naoLidasAgora ?: unreadChats
}
