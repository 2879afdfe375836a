/*
 * Partial-refund choice whose fields are all optional. It builds a display string from whichever
 * fields are present.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

// Oferta de reembolso parcial
@JsonClass(generateAdapter = true)
data class MlPartialRefundOffer(
    val amount: Double? = null,
    val percentage: Double? = null,
    val label: String? = null,
    val description: String? = null
) {
    /**
     * Amount wins, then percentage, then label, then description, and finally a fixed fallback.
     * The percentage is truncated by toInt(). For example, amount 12.5 with percentage 25.7 yields
     * "R$ 12,50 (25%)", and percentage alone of 30.0 yields "30% do valor".
     */
    fun getDisplayLabel(): String {
        return when {
            amount != null -> {
                val formatted = "%.2f".format(amount).replace('.', ',')
                if (percentage != null) "R$ $formatted (${percentage.toInt()}%)"
                else "R$ $formatted"
            }
            percentage != null -> "${percentage.toInt()}% do valor"
            else -> label ?: description ?: "Opção"
        }
    }
}
