package e7

/** Stands for kotlin.collections.CollectionsKt: h is listOf(vararg), m is mutableListOf(). */
object q_2 {
    @JvmStatic fun <T> h(items: Array<out T>): List<T> = items.asList()
    @JvmStatic fun <T> m(): MutableList<T> = ArrayList()
}
