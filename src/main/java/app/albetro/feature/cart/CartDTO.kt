/*
 * Holds one cart record decoded from JSON by a Moshi-generated adapter, with the JSON "id" read
 * into cartId. Its computed properties derive a key, a unit count, a terminal-state flag and a
 * freight label from the stored fields on every access.
 */
package app.albetro.feature.cart

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartDTO(
    val kind: String,
    @Json(name = "id") val cartId: Long,
    val source: String? = null,
    val sourceLabel: String? = null,
    val title: String? = null,
    val items: List<CartDTOItem> = emptyList(),
    val itemsCount: Double? = null,
    val subtotal: Double = 0.0,
    val freight: Double? = null,
    val freightCarrier: String? = null,
    val deliveryDays: Int? = null,
    val cep: String? = null,
    val coupon: String? = null,
    val total: Double = 0.0,
    val address: String? = null,
    val status: String? = null,
    val statusLabel: String? = null,
    val checkoutUrl: String? = null,
    val customerName: String? = null,
    val customerPhone: String? = null,
    val customerEmail: String? = null,
    val capabilities: CartCapabilities = CartCapabilities()
) {
    /**
     * Combines kind and id so carts of different kinds that share a numeric id still get distinct
     * keys, e.g. kind "a", id 7 gives "a-7".
     */
    val uid: String get() = "$kind-$cartId"

    // Falls back to summing item quantities (each counted as at least 1) when no explicit count is given.
    val unitCount: Double get() = itemsCount
        ?: items.sumOf { (it.quantity ?: 1.0).coerceAtLeast(1.0) }

    val isTerminal: Boolean
        get() {
            // A null status is never treated as terminal.
            val s = status ?: return false
            return s in setOf("recovered", "dismissed", "expired", "opted_out")
        }

    /**
     * Blank carriers and null days are dropped before joining, so carrier null with 3 days yields
     * "3 dias", and both absent yields an empty string.
     */
    val freightSuffix: String
        get() = listOfNotNull(
            freightCarrier?.takeIf { !it.isNullOrBlank() },
            deliveryDays?.let { "$it dias" }
        ).joinToString(" · ")
}
