package app.pelverix.ui

import app.albetro.feature.proposals.ProposalDetailItem
import java.text.NumberFormat
import java.util.Locale

/** Helpers for formatting proposal amounts in Brazilian currency and for status colors. */
object ProposalFormat {

    var cachedIcon: b1.d_2? = null

    /** "R$ 12.345,67" from integer cents. */
    fun formatCentsBrl(cents: Int?): String {
        // Null gives an empty string, while formatCurrencyBrl formats null as zero.
        if (cents == null) return ""
        val r = cents.toLong() / 100
        val c = (cents.toLong() % 100).toInt()
        // Example: 1234567 cents gives 12345 and 67, which becomes "R$ 12.345,67".
        return "R$ " + "%,d".format(r).replace(',', '.') + ",%02d".format(c)
    }

    /** "R$ 1.234,50" from a Double amount. */
    fun formatCurrencyBrl(value: Double?): String {
        val nf = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
        return nf.format(value ?: 0.0)
    }

    /** Price times quantity, minus the discount percentage (clamped to 0..100), never below zero. */
    fun discountedTotal(unitPriceCents: Int, quantity: Double, discountPercent: Double): Int {
        // toInt truncates, so 1999 × 1.5 = 2998.5 becomes 2998. A 10% discount then rounds 299.8
        // to 300, giving 2698.
        val sub = (unitPriceCents * quantity).toInt()
        val pct = discountPercent.coerceIn(0.0, 100.0)
        val discount = Math.round(sub * pct / 100.0).toInt()
        return maxOf(0, sub - discount)
    }

    fun itemTotal(item: ProposalDetailItem): Int =
        discountedTotal(item.unitPrice ?: 0, item.quantity ?: 0.0, item.discount ?: 0.0)

    /**
     * Null and unknown statuses fall back to gray.
     */
    fun statusColor(status: String?): String = when (status) {
        "accepted" -> "green"
        "rejected" -> "red"
        "viewed" -> "orange"
        "sent" -> "blue"
        else -> "gray"
    }
}
