/*
 * Compares Comparable values in natural order or reversed, depending on the order flag; any value
 * other than NATURAL_ORDER reverses. reversed() returns the shared opposite instance.
 */
package ordering

class OrderComparator(
    private val order: Int,
) : Comparator<Comparable<Any>> {

    override fun compare(
        a: Comparable<Any>,
        b: Comparable<Any>,
    ): Int = when (order) {
        NATURAL_ORDER -> a.compareTo(b)
        else -> b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> = when (order) {
        NATURAL_ORDER -> REVERSE
        else -> NATURAL
    }

    companion object {
        const val NATURAL_ORDER = 0
        const val REVERSE_ORDER = 1

        val NATURAL = OrderComparator(order = NATURAL_ORDER)
        val REVERSE = OrderComparator(order = REVERSE_ORDER)
    }

}
