package g7

/** Stands for kotlin.collections.CollectionsKt: j is listOf(vararg), p is mutableListOf(). */
object n_2 {
    @JvmStatic fun <T> j(items: Array<out T>): List<T> = items.asList()
    @JvmStatic fun <T> p(): MutableList<T> = ArrayList()
}
