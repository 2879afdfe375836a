package g7

/** Stands for kotlin.collections.CollectionsKt: r is collectionSizeOrDefault (a collection's size, else the default). */
object o_2 {
    @JvmStatic fun r(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
