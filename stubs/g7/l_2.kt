package g7

/** Stands for kotlin.collections.CollectionsKt: s is listOfNotNull(vararg). */
object l_2 {
    @JvmStatic fun <T : Any> s(items: Array<out T?>): List<T> = items.filterNotNull()
}
