package e7

/** Stands for kotlin.collections.CollectionsKt: o is collectionSizeOrDefault (a collection's size, else the default). */
object r_2 {
    @JvmStatic fun o(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
