/*
 * Compares two warehouse locations only by a rank taken from their type strings, so locations of
 * equal rank compare as 0 and keep their order in a stable sort.
 */
package app.albetro.ui

import app.albetro.feature.wmscrossdock.WarehouseLocation
import java.util.Comparator

/**
 * Orders locations by type: "staging" first, then "picking", then all others.
 */
class LocationTypeComparator : Comparator<WarehouseLocation> {
    override fun compare(left: WarehouseLocation, right: WarehouseLocation): Int {
        val leftType = left.locationType
        val leftRank = if (leftType == "staging") 0 else if (leftType == "picking") 1 else 2
        val rightType = right.locationType
        var rightRank = 2
        if (rightType == "staging") {
            rightRank = 0
        } else if (rightType == "picking") {
            rightRank = 1
        }
        // Matching is exact: "Staging" ranks 2. Example: staging against picking gives
        // compareValues(0, 1), a negative result, so staging sorts first.
        return compareValues(leftRank, rightRank)
    }
}
