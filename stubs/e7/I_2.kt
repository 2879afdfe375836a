package e7

/** Stands for kotlin.collections.SetsKt: b minus(element), e plus(element), g setOf(vararg). */
object I_2 {
    @JvmStatic fun <T> b(set: Set<T>, element: T): LinkedHashSet<T> = LinkedHashSet(set).apply { remove(element) }
    @JvmStatic fun <T> e(set: Set<T>, element: T): LinkedHashSet<T> = LinkedHashSet(set).apply { add(element) }
    @JvmStatic fun <T> g(items: Array<out T>): Set<T> = items.toSet()

}
