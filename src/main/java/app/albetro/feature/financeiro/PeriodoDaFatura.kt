/*
 * Holds one period's invoice and order-fee totals in cents, counts and per-type lines, each
 * property defaulting when JSON omits it.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PeriodoDaFatura(
    val periodKey: String = "",
    val invoiceCents: Long? = null,
    val invoiceLineCount: Int = 0,
    val byType: List<LinhaDeTarifa> = emptyList(),
    val orderFeeCents: Long = 0,
    val orderFeeCount: Int = 0,
    val orderCount: Int = 0,
)
