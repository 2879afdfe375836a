/*
 * Replaces the value of one shared holder using the two arguments, with kind choosing how. Kinds 0
 * and 1 add or replace a String entry in a map, 2 and 3 build a ProdutosBlockState or VideoEntry,
 * and 4 appends to a collection. Every other kind builds an ItemRecord with empty extras. A cast
 * that does not match the arguments throws.
 */
package inbox2

import C0.e0_2
import blocks.ProdutosBlockState
import blocks.VideoEntry
import records.ItemRecord

class FunnelStateUpdater(
    private val state: e0_2<Any?>,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // Map plus Pair returns a new map, so {"a" to "1"} with ("a", "2") becomes {"a" to
            // "2"}.
            0 -> state.value = (state.value as Map<String, String>) + Pair(p1 as String, p2 as String)
            1 -> state.value = (state.value as Map<String, String>) + Pair(p1 as String, p2 as String)
            2 -> state.value = ProdutosBlockState(p1 as List<Any?>, p2 as List<Any?>)
            3 -> state.value = VideoEntry(p1 as String?, p2 as String?)
            // p2 is unused here, and the stored value becomes a List, because plus on a Collection
            // returns one.
            4 -> state.value = (state.value as Collection<Any?>) + U0.c_2((p1 as g1.p_2).c)
            5 -> state.value = ItemRecord(p1 as Long, p2 as String, null, null, emptyList())
            6 -> state.value = ItemRecord(p1 as Long, p2 as String, null, null, emptyList())
            else -> state.value = ItemRecord(p1 as Long, p2 as String, null, null, emptyList())
        }
    }
}
