/*
 * Holds one contact's cart as read from JSON, where only id is required. It derives two display
 * values: whether the status is one of three final states, and a carrier-and-days suffix.
 */
package app.albetro.feature.contacts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactCart(
    val id: Long,
    val status: String? = null,
    val items: List<ContactCartItem>? = null,
    val itemsCount: Double? = null,
    val subtotal: Double? = null,
    val freight: Double? = null,
    val total: Double? = null,
    val coupon: String? = null,
    val cep: String? = null,
    val freightCarrier: String? = null,
    val deliveryDays: Int? = null,
    val checkoutUrl: String? = null,
    val abandonedAt: String? = null,
    val address: String? = null,
    val statusLabel: String? = null,
) {
    val isTerminal: Boolean
        get() = status == "recovered" || status == "dismissed" || status == "expired"

    val freightSuffix: String
        get() {
            // A blank carrier counts as absent. Carrier "X" with 3 days gives "X · 3 dias", either
            // one alone gives just that part, and neither gives "".
            val parts = listOfNotNull(freightCarrier?.takeIf { it.isNotEmpty() }, deliveryDays?.let { "$it dias" })
            return parts.joinToString(" · ")
        }
}
