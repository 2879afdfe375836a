/*
 * Acts as a one-argument callback whose behaviour is chosen by variant. It either stores the
 * option at a given index into selectedState, or passes the item count, helpers built from the
 * same items list, and a ListItemRenderer to the scope's o call.
 */
package app.albetro.ui2

import keys.ItemKeyFunction
import lists.RowContentTypeFunction

class ListContentBuilder(
    val items: List<*>,
    val selectedState: C0.e0_2,
    val variant: Int,
) : (Any?) -> Unit {
    // 0: selects the item at the given index, 1: fills a LazyColumn, else: fills a LazyRow
    override operator fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // value must be an Int within the bounds of items, and that element must be a
                // ListOption. Otherwise the casts or the lookup throw.
                val index = value as Int
                val option = items[index] as ListOption
                selectedState.setValue(option)
            }
            1 -> {
                val scope = value as h0.f_2
                val keySelector = ItemKeyFunction(22)
                val list = items
                val size = list.size
                // Only this branch builds a key helper. The other list branch passes null for the
                // key.
                val key = ListKeyAdapter(keySelector, 27, list)
                val contentType = ListContentTypeFunction(list, 15)
                // Both list branches pass the same list and selectedState to ListItemRenderer.
                // Only the number differs: 4 here and 8 below.
                val itemContent = ListItemRenderer(list, selectedState, 4)
                scope.o(size, key, contentType, K0.e_2(itemContent, true, -632812321))
            }
            else -> {
                val scope = value as h0.f_2
                val list = items
                val size = list.size
                val contentType = RowContentTypeFunction(list, 0)
                val itemContent = ListItemRenderer(list, selectedState, 8)
                scope.o(size, null, contentType, K0.e_2(itemContent, true, -632812321))
            }
        }
    }
}
