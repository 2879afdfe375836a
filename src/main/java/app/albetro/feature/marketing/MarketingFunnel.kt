package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/**
 * Funil de marketing de uma janela de dias.
 */
@JsonClass(generateAdapter = true)
data class MarketingFunnel(
    val days: Int? = null,
    val spend: Double = 0.0,
    val clicks: Int = 0,
    val metaVisitors: Int = 0,
    val metaIdentified: Int = 0,
    val ctwaStitched: Int = 0,
    val ctwaCustomers: Int? = null,
    val orders: Int = 0,
    val revenue: Double = 0.0,
    val realRoas: Double? = null,
    val deals: Int? = null,
    val dealsWon: Int? = null,
    val dealsWonRevenue: Double? = null,
    val pipelineValue: Double? = null,
    val sales: Int? = null,
    val salesRevenue: Double? = null,
    val attributedOrders: List<MarketingAttributedOrder>? = null,
    val reportedConversions: Int? = null,
    val reportedRoas: Double? = null,
) {
    /** ctwaCustomers, ou ctwaStitched quando ausente. */
    val conversas: Int get() = ctwaCustomers ?: ctwaStitched
    /** sales, ou orders quando ausente. */
    val vendas: Int get() = sales ?: orders
    /** salesRevenue, ou revenue quando ausente. */
    val vendasReceita: Double get() = salesRevenue ?: revenue
}
