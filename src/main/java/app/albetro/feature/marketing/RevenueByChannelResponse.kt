package app.albetro.feature.marketing

/** Receita por canal nos últimos [days] dias. */
data class RevenueByChannelResponse(
    val channels: List<RevenueChannelRow>? = null,
    val totalRevenue: Double? = null,
    val days: Int,
)
