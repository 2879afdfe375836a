package e7

/**
 * Stands for kotlin.collections.CollectionsKt: M joinToString (with the default mask of joinToString$default),
 * R plus, x asSequence.
 */
object p_2 {
    /**
     * A null separator, prefix or postfix falls back to the default here; Kotlin's joinToString
     * rejects null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun M(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: Function1<*, *>?, mask: Int): String =
        items.joinToString(
            if (mask and 1 != 0 || separator == null) ", " else separator,
            if (mask and 2 != 0 || prefix == null) "" else prefix,
            if (mask and 4 != 0 || postfix == null) "" else postfix,
            transform = if (mask and 32 != 0) null else transform as Function1<Any?, CharSequence>?,
        )

    @JvmStatic fun <T> R(items: Collection<T>, other: Iterable<T>): List<T> = items + other
    @JvmStatic fun x(items: Iterable<*>): o_2 = object : o_2 {
        override fun iterator(): Iterator<Any?> = items.iterator()
    }
}
