package e7

/** Stands for kotlin.collections.MapsKt: b mapOf(pair). */
object E_2 {
    @JvmStatic fun <K, V> b(pair: Any?): Map<K, V> = D_2.f(pair)
}
