/*
 * Picks one of four orderings from the kind given to the constructor, so a single class can sort
 * String-keyed map entries, report lines, stock movements, or entries whose values carry a
 * publication rank. Any kind other than 0, 1 or 2 uses the rank ordering. Each branch casts both
 * arguments to the type it expects, so passing the wrong type throws ClassCastException.
 */
package app.albetro.ui6

import app.albetro.feature.inventory.StockMovement

internal class ProductsComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            0 -> {
                // Keys are compared in natural ascending String order.
                val key = (o1 as Map.Entry<*, *>).key as String
                val key2 = (o2 as Map.Entry<*, *>).key as String
                compareValues(key, key2)
            }
            1 -> {
                // Linhas com erro vem primeiro.
                val statusRelatorio = if ((o1 as LinhaDoRelatorio).status != "error") {
                    1
                } else {
                    0
                }
                val statusRelatorio2 = if ((o2 as LinhaDoRelatorio).status != "error") {
                    1
                } else {
                    0
                }
                compareValues(statusRelatorio, statusRelatorio2)
            }
            2 -> {
                // Mais recentes primeiro; sem data vai para o fim.
                val secondTime = (o2 as StockMovement).toTimestampMillis()
                // Long.MIN_VALUE makes an undated movement the smallest key. Because the
                // comparison below is reversed, undated movements land after every dated one.
                val missingTime = Long.MIN_VALUE
                val secondKey = secondTime ?: missingTime
                val firstTime = (o1 as StockMovement).toTimestampMillis()
                val firstKey = firstTime ?: missingTime
                // The arguments are swapped, so a later time sorts first. For example, o1 at 2000
                // and o2 at 1000 gives a negative result, and o1 comes first.
                compareValues(secondKey, firstKey)
            }
            else -> {
                val entry = o1 as Map.Entry<*, *>
                val entry2 = o2 as Map.Entry<*, *>
                val rank2 = (entry2.value as PublicationStatus).rank
                val rank = (entry.value as PublicationStatus).rank
                // A lower rank sorts earlier.
                compareValues(rank, rank2)
            }
        }
    }
}
