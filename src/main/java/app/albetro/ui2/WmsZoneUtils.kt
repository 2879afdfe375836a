/*
 * Holds the zone type choices as pairs of stored value and display label, and builds a warehouse
 * display string from its name and optional code.
 */
package app.albetro.ui2

import app.albetro.feature.wmslocations.WmsWarehouse
import app.albetro.strings.StringBuilderHelper

// Tipos de zona: valor gravado e rótulo exibido.
val zoneTypes: List<Pair<String, String>> = listOf(
    Pair(first = "storage", second = "Storage"),
    Pair(first = "picking", second = "Picking"),
    Pair(first = "forward", second = "Forward pick"),
    Pair(first = "reserve", second = "Reserve"),
    Pair(first = "staging", second = "Staging"),
    Pair(first = "receiving", second = "Receiving"),
    Pair(first = "shipping", second = "Shipping"),
    Pair(first = "returns", second = "Returns"),
    Pair(first = "quarantine", second = "Quarantine"),
    Pair(first = "damage", second = "Damage"),
    Pair(first = "cross_dock", second = "Cross-dock"),
    Pair(first = "hazmat", second = "Hazmat"),
    Pair(first = "vas", second = "VAS")
)

fun warehouseLabel(wh: WmsWarehouse): String {
    // Read once into a local so the null check smart-casts it for the concat3 call below.
    val code: String? = wh.code
    // A null code passes an empty string as the suffix; otherwise concat3 builds the suffix from "
    // (", the code and ")".
    return StringBuilderHelper.concat(wh.name, if (code != null) StringBuilderHelper.concat3(" (",
                    code, ")") else "")
}
