package e7

/** Stands for kotlin.collections.MapsKt: f are mapOf(vararg pairs); the pairs may be d7.k_2, f7.k_2 or kotlin.Pair;
 */
object D_2 {
    @JvmStatic @Suppress("UNCHECKED_CAST") fun <K, V> f(vararg pairs: Any?): Map<K, V> = toMap(pairs) as Map<K, V>

    private fun toMap(pairs: Array<out Any?>): Map<Any?, Any?> {
        if (pairs.size == 1 && pairs[0] is Array<*>) return toMap(pairs[0] as Array<*>)
        val map = LinkedHashMap<Any?, Any?>(pairs.size * 2)
        for (p in pairs) when (p) {
            is Pair<*, *> -> map[p.first] = p.second
            is d7.k_2 -> map[p.Y] = p.Z
            is f7.k_2 -> map[p.Y] = p.Z
        }
        return map
    }
}
