/*
 * Orders warehouse locations with "staging" first, "picking" second and all other types last.
 * Equal ranks compare as 0, so a stable sortedWith keeps their prior order. Both arguments must be
 * WarehouseLocation.
 */
package calrero

import app.albetro.feature.wmscrossdock.WarehouseLocation

class LocationTypeComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val order1 = when ((o1 as WarehouseLocation).locationType) { "staging" -> 0; "picking" -> 1; else -> 2 }
        val order2 = when ((o2 as WarehouseLocation).locationType) { "staging" -> 0; "picking" -> 1; else -> 2 }
        return compareValues(order1, order2)
    }
}
