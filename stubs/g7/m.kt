package g7

/**
 * Stands for kotlin.collections.CollectionsKt (under a second generated name): J first, L firstOrNull,
 * M getOrNull (index first), Q joinToString (with the default mask of joinToString$default), V plus.
 */
object m {
    @JvmStatic fun <T> J(list: List<T>): T = list.first()
    @JvmStatic fun <T> L(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> M(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    fun Q(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: Function1<*, *>?, mask: Int): String =
        e7.p_2.M(items, separator, prefix, postfix, transform, mask)

    @JvmStatic fun <T> V(items: Collection<T>, other: Iterable<T>): List<T> = items + other
}
