/*
 * Derives the freight shown for a cart and a key describing the cart's contents for a given code.
 * resolveFreight shows nothing unless requestKey matches the quote's key, or fallbackKey when
 * there is no quote. When the keys match, it prefers the quote's carrier and value over the cart's
 * own. buildCartKey reduces the input to exactly eight digits. It then turns the items into sorted
 * "item|variant|quantity" strings and joins them after a "#".
 */
package checkout

import app.albetro.feature.cart.CartDTO
import b1.e_2
import app.cart.checkout.CartItem
import app.cart.checkout.FreightDisplay
import app.cart.checkout.FreightQuote
import java.math.BigDecimal
import java.math.BigInteger

@JvmField
var imageVector: e_2? = null

fun resolveFreight(cart: CartDTO, requestKey: String?, fallbackKey: String?, quote: FreightQuote?): FreightDisplay {
    // Example: with no quote, requestKey "A" and fallbackKey "B" return FreightDisplay(null,
    // null).
    if (requestKey != (if (quote != null) quote.requestKey else fallbackKey)) {
        return FreightDisplay(null, null)
    }
    return if (quote != null) {
        FreightDisplay(carrier = quote.carrier, value = quote.freightValue)
    } else {
        FreightDisplay(carrier = cart.freightCarrier, value = cart.freight)
    }
}

// Builds "<8-digit code>#<sorted item|variant|quantity entries>", or null when the code or the entries are missing.
fun buildCartKey(cart: CartDTO, input: String?): String? {
    val value = input.orEmpty()
    val digits = buildString {
        for (i in value.indices) {
            val ch = value[i]
            if (ch.isDigit()) append(ch)
        }
    }
    // For example, "01310-100" yields "01310100" and passes; seven or nine digits return null.
    if (digits.length != 8) return null

    val items = cart.items.map { raw ->
        val itemId = raw.productId.takeIf { !it.isNullOrBlank() } ?: raw.product.takeIf { !it.isNullOrBlank() } ?: (raw.title ?: "")
        val variant = raw.variantId.takeIf { !it.isNullOrBlank() } ?: raw.variantTitle.takeIf { !it.isNullOrBlank() }
        CartItem(itemId = itemId, variant = variant, quantity = raw.quantity ?: 1.0)
    }

    // Only ASCII letters and digits are kept.
    val cepDigits = buildString {
        for (i in digits.indices) {
            val ch = digits[i]
            if (ch in '0'..'9' || ch in 'a'..'z' || ch in 'A'..'Z') append(ch)
        }
    }.uppercase()

    // Non-finite and non-positive quantities are dropped, and sorting makes the key independent of
    // item order.
    val cartHash = items
        .filter { it.quantity.isFinite() && it.quantity > 0 }
        .map { item ->
            val decimal = BigDecimal.valueOf(item.quantity)
            // Trailing zeros are stripped so equal quantities print alike, e.g. 2.0 becomes "2"
            // and 1.50 becomes "1.5".
            val quantity = (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                .toPlainString()
            "${item.itemId}|${item.variant ?: ""}|$quantity"
        }
        .sorted()

    // A cart with no items left after filtering gives null.
    return if (cepDigits.isNotEmpty() && cartHash.isNotEmpty()) {
        "${cepDigits}#${cartHash.joinToString(",")}"
    } else {
        null
    }
}
