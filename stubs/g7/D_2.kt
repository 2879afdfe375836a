package g7

/** Stands for kotlin.collections.SetsKt: c minus(element), f plus(element), h setOf(vararg), g setOf(element). */
object D_2 {
    @JvmStatic fun <T> c(set: Set<T>, element: T): LinkedHashSet<T> = LinkedHashSet(set).apply { remove(element) }
    @JvmStatic fun <T> f(set: Set<T>, element: T): LinkedHashSet<T> = LinkedHashSet(set).apply { add(element) }
    @JvmStatic fun <T> h(items: Array<out T>): Set<T> = items.toSet()
    @JvmStatic fun <T> g(element: T): Set<T> = setOf(element)
}
