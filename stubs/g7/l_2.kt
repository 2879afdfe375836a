package g7

/** Stands for kotlin.collections.CollectionsKt: s is listOfNotNull(vararg); with it ArraysKt's toList (y). */
object l_2 {
    @JvmStatic fun <T : Any> s(items: Array<out T?>): List<T> = items.filterNotNull()
    @JvmStatic fun <T> y(items: Array<out T>): List<T> = items.toList()
}
