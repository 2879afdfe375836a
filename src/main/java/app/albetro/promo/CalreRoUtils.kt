/*
 * Small helpers for warehouse screens. parseIdList and joinIdList convert between a set of ids and
 * comma text; an empty string gives an empty set, and text with spaces or non-digits makes toInt
 * throw. resolveWarehouseId takes the match's own warehouseId first, then the default warehouse,
 * then the first one; with none it returns null.
 */
package app.albetro.promo

import app.albetro.feature.wmscrossdock.WarehouseLocation
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import app.albetro.feature.wmscrossdock.WmsWarehouse

// ── Helpers ──────────────────────────────────────────────────────────────────

fun parseIdList(s: String): Set<Int> =
    if (s.isEmpty()) emptySet()
    else s.split(',').map { it.toInt() }.toSet()

/** The list as [parseIdList] reads it: "1,2,3". */
fun joinIdList(ids: Set<Int>): String = ids.joinToString(",")

/**
 * The label falls back to the barcode, then to "#id". For example, a staging location with no
 * label or barcode and id 7 gives "#7 · ⭐".
 */
fun WarehouseLocation.displayLabel(): String {
    val base = label ?: barcode ?: "#${id}"
    return if (locationType == "staging") "$base · ⭐" else base
}

/** Resolve warehouse context for [match]: prefer embedded warehouseId, then find default, then first. */
fun resolveWarehouseId(match: WmsCalreRoMatch, warehouses: List<WmsWarehouse>): Long? =
    match.warehouseId
        ?: warehouses.firstOrNull { it.isDefault == true }?.id?.toLong()
        ?: warehouses.firstOrNull()?.id?.toLong()

// ── Icons ─────────────────────────────────────────────────────────────────────

@JvmField
var removeIcon: b1.e_2? = null
/**
 * Builds the "Filled.Remove" icon on the first call only and stores it in removeIcon. Later calls
 * return that same object.
 */
fun createRemoveIcon(): b1.e_2 {
    // Built once, then served from the cache
    removeIcon?.let { return it }
    val iconBuilder = b1.d_2("Filled.Remove", false)
    val fill = V0.S_2(V0.t_2.b)
    // Path nodes are added in order and passed to the builder as one path with the given fill.
    val nodes = ArrayList<Any>(32)
    nodes.add(b1.m(19f, 13f))
    nodes.add(b1.k_2(5f))
    nodes.add(b1.u_2(-2f))
    nodes.add(b1.q_2(14f))
    nodes.add(b1.u_2(2f))
    nodes.add(b1.i_2.b)
    b1.d_2.a(iconBuilder, nodes, 0, fill)
    return iconBuilder.b().also { removeIcon = it }
}
