package e7

/**
 * Stands for kotlin.collections.CollectionsKt: A distinct, B drop, H firstOrNull, I getOrNull, M joinToString (with the
 * default mask of joinToString$default), N last, O lastOrNull, R plus, d0 toMutableList, h0 toSet,
 * x asSequence.
 */
object p_2 {
    @JvmStatic fun <T> A(items: Iterable<T>): List<T> = items.distinct()
    @JvmStatic fun <T> B(items: Iterable<T>, n: Int): List<T> = items.drop(n)
    @JvmStatic fun <T> H(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> I(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun M(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: Function1<*, *>?, mask: Int): String =
        items.joinToString(
            if (mask and 1 != 0 || separator == null) ", " else separator,
            if (mask and 2 != 0 || prefix == null) "" else prefix,
            if (mask and 4 != 0 || postfix == null) "" else postfix,
            transform = if (mask and 32 != 0) null else transform as Function1<Any?, CharSequence>?,
        )

    @JvmStatic fun <T> N(list: List<T>): T = list.last()
    @JvmStatic fun <T> O(list: List<T>): T? = list.lastOrNull()
    @JvmStatic fun <T> R(items: Collection<T>, other: Iterable<T>): List<T> = items + other
    @JvmStatic fun <T> d0(items: Iterable<T>): MutableList<T> = items.toMutableList()
    @JvmStatic fun <T> h0(items: Iterable<T>): Set<T> = items.toSet()
    @JvmStatic fun x(items: Iterable<*>): o_2 = object : o_2 {
        override fun iterator(): Iterator<Any?> = items.iterator()
    }
}
