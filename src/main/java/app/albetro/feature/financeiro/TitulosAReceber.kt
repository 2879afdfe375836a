/*
 * Holds receivables totals as counts and optional cent amounts, all defaulted so a partial JSON
 * object still builds through Moshi's generated adapter.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitulosAReceber(
    val horizonDays: Int = 7,
    val dueSoonCount: Int = 0,
    val dueSoonCents: Long? = null,
    val overdueCount: Int = 0,
    val overdueCents: Long? = null,
    val openCount: Int = 0,
    val openCents: Long? = null,
    val unparsableCount: Int = 0,
    val bankReceivedCount: Int = 0,
    val bankReceivedCents: Long? = null,
)
