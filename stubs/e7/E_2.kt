package e7

/** Stands for kotlin.collections.MapsKt: a is mapCapacity (a hash map's capacity for so many entries), b mapOf(pair). */
object E_2 {
    @JvmStatic fun <K, V> b(pair: Any?): Map<K, V> = D_2.f(pair)

    @JvmStatic fun a(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}
