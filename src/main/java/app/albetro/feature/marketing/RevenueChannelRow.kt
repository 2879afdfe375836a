package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

/** Receita de um canal. */
@JsonClass(generateAdapter = true)
data class RevenueChannelRow(
    val platform: String,
    val revenue: Double = 0.0,
    val buyers: Int = 0,
    val orders: Int = 0,
)
