package e7

/** Stands for kotlin.collections.CollectionsKt: s is addAll(collection, elements). */
object v_2 {
    @JvmStatic fun s(collection: MutableCollection<Any?>, elements: Iterable<*>): Boolean = collection.addAll(elements)
}
