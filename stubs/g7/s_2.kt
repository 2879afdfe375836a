package g7

/** Stands for kotlin.collections.CollectionsKt: v is addAll(collection, elements). */
object s_2 {
    @JvmStatic fun v(collection: MutableCollection<Any?>, elements: Iterable<*>): Boolean = collection.addAll(elements)
}
