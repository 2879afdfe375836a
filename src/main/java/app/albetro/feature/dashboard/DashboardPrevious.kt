/*
 * Holds five nullable totals, each defaulting to null, so any of them may be left unset.
 */
package app.albetro.feature.dashboard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardPrevious(
    val totalDeals: Int? = null,
    val totalValue: Double? = null,
    val totalChats: Int? = null,
    val callsAnswered: Int? = null,
    val callsMissed: Int? = null,
)
