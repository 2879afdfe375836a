package g7

/** Stands for kotlin.collections.MapsKt: c is mapCapacity (a hash map's capacity for so many entries). */
object A_2 {
    @JvmStatic fun c(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}
