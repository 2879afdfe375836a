/*
 * Holds counts of purchase orders, supplier receipts, payables and receivables, together with open
 * and overdue counts and totals for payables and receivables. Every property is nullable and
 * defaults to null when its key is absent.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchasesSummary(
    val purchaseOrders: Int? = null,
    val supplierReceipts: Int? = null,
    val payables: Int? = null,
    val receivables: Int? = null,
    val payablesOpenTotal: Double? = null,
    val receivablesOpenTotal: Double? = null,
    val payablesOverdueCount: Int? = null,
    val payablesOverdueTotal: Double? = null,
    val receivablesOverdueCount: Int? = null,
    val receivablesOverdueTotal: Double? = null,
)
