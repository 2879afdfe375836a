/*
 * Converts between packed-long geometry and text ranges and Compose integer rectangles, and maps a
 * contact cart into a cart DTO. The packing helpers put one int in the high 32 bits and one in the
 * low 32 bits, and clampTextRange uses packTextRange to pack its result.
 */
package app.albetro.promo

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import app.albetro.feature.cart.CartCapabilities
import app.albetro.feature.cart.CartDTO
import app.albetro.feature.cart.CartDTOItem
import app.albetro.feature.contacts.ContactCart
import kotlin.math.roundToInt

// Offset and size are packed as two ints: the first in the high 32 bits, the second in the low 32 bits.
fun rectFromOffsetAndSize(offset: Long, size: Long): IntRect {
    val left = (offset shr 32).toInt()
    val top = (offset and 0xffffffffL).toInt()
    // The right and bottom edges are the size added to the origin, so offset (3, 5) with size (10,
    // 20) gives IntRect(3, 5, 13, 25).
    return IntRect(
        left, top,
        (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top,
    )
}

/**
 * Each edge is rounded on its own, so the width can differ by one from the rounded float width.
 */
fun roundToIntRect(rect: Rect): IntRect =
    IntRect(
        rect.left.roundToInt(), rect.top.roundToInt(),
        rect.right.roundToInt(), rect.bottom.roundToInt(),
    )

fun packTextRange(start: Int, end: Int): Long {
    require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
    require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
    // start in the high 32 bits, end in the low 32 bits
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

// Keeps both ends of a packed range within 0..length.
fun clampTextRange(range: Long, length: Int): Long {
    val start = (range shr 32).toInt()
    val clampedStart = start.coerceIn(0, length)
    val end = (range and 0xffffffffL).toInt()
    val clampedEnd = end.coerceIn(0, length)
    // The input is returned unchanged when both ends already fit. For example, start 2, end 9 and
    // length 5 repack as (2, 5).
    if (clampedStart == start && clampedEnd == end) {
        return range
    }
    return packTextRange(clampedStart, clampedEnd)
}

/**
 * Builds an "abandoned" cart. A null items list becomes empty, and a null subtotal or total
 * becomes 0.0. Each item's title fills both of its first two fields, and capabilities get a
 * default CartCapabilities.
 */
internal fun ContactCart.toCartDTO(): CartDTO =
    CartDTO(
        "abandoned",
        id,
        null,
        null,
        null,
        (items ?: emptyList()).map { i ->
            CartDTOItem(
                i.title,
                i.title,
                quantity = i.quantity,
                price = i.price,
                imageUrl = i.imageUrl,
            )
        },
        itemsCount,
        subtotal ?: 0.0,
        freight,
        freightCarrier,
        deliveryDays,
        cep,
        coupon,
        total ?: 0.0,
        address,
        status,
        statusLabel,
        checkoutUrl,
        capabilities = CartCapabilities(),
    )
