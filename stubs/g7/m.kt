package g7

/**
 * Stands for kotlin.collections.CollectionsKt (under a second generated name): Q joinToString (with the default
 * mask of joinToString$default), V plus.
 */
object m {
    @JvmStatic
    fun Q(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: Function1<*, *>?, mask: Int): String =
        e7.p_2.M(items, separator, prefix, postfix, transform, mask)

    @JvmStatic fun <T> V(items: Collection<T>, other: Iterable<T>): List<T> = items + other
}
