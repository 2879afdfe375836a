/*
 * Packs four orderings into one Comparator, and kind picks which one applies. Each branch casts
 * both arguments to the type it expects, so an element of another type throws ClassCastException.
 */
package app.albetro.model

import app.albetro.feature.inventory.StockMovement

/** Comparator whose ordering is picked by [kind]. */
internal class SwitchComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        when (kind) {
            // Orders map entries by their String key, and compareValues puts null keys first.
            0 -> return (first as Map.Entry<*, *>).let { simples -> (second as Map.Entry<*, *>).let { item -> compareValues(simples.key as String?, item.key as String?) } }
            // Rows with status "error" rank 0 and all others rank 1, so errors sort ahead.
            1 -> return (first as ReportRow).let { registro -> (second as ReportRow).let { item -> compareValues(if (registro.status == "error") 0 else 1, if (item.status == "error") 0 else 1) } }
            // The arguments are swapped, so newer movements come first, and a missing timestamp
            // becomes Long.MIN_VALUE and sorts last.
            2 -> return (first as StockMovement).let { movimento -> (second as StockMovement).let { item -> compareValues(movementTimestamp(item) ?: Long.MIN_VALUE, movementTimestamp(movimento) ?: Long.MIN_VALUE) } }
            else -> return (first as Map.Entry<*, *>).let { simples -> (second as Map.Entry<*, *>).let { item -> compareValues((simples.value as PublicationStatus).rank, (item.value as PublicationStatus).rank) } }
        }
    }
}
