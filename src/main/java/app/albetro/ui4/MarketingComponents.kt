package app.albetro.ui4

/**
 * Os valores das props de uma seção antes de irem ao servidor (StorefrontEditor): o JSON lido sem
 * tipo traz todo número como Double, e um número inteiro volta a ir como inteiro (3.0 vai como 3);
 * mapas e listas são percorridos, o resto segue como está.
 */
object MarketingComponents {
    fun normalizeMap(map: Map<String, Any?>): Map<String, Any?> = map.mapValues { normalizeValue(it.value) }

    fun normalizeValue(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0 && !value.isInfinite()) value.toLong() else value
        is Map<*, *> -> value.entries.associate { it.key.toString() to normalizeValue(it.value) }
        is List<*> -> value.map { normalizeValue(it) }
        else -> value
    }
}
