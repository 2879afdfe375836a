/*
 * Turns one list and one item renderer into list content. Kinds 0 to 3 cast the argument to a list
 * or grid scope and call its o with the item count plus key, type and content callables built over
 * the same items and itemContent. Any other kind treats the argument as an index and renders that
 * single item. The secondary constructor fixes kind 4, so those instances act only as that index
 * forwarder.
 */
package ai.chat

import K0.e_2
import profile.EntityIdExtractor
import app.composables.f_2
import i0.j_2
import app.albetro.posto.DispatchLambda
import app.albetro.posto.IndexedItemLambda
import app.albetro.posto.RetiradaLambda
import app.albetro.scheduling.IndexedItemFunction
import app.albetro.scheduling.ItemMapper
import app.albetro.ui3.ListItemContent2
import wrappers.LazyItemsWrapper

class LazyListContent(
    private val kind: Int,
    private val items: List<Any?>,
    private val itemContent: (Any?) -> Any?
) : (Any?) -> Any? {

    constructor(items: List<Any?>, itemContent: (Any?) -> Any?) : this(4, items, itemContent)

    override fun invoke(pA: Any?): Any? {
        // kind is fixed at construction, so each instance always takes the same branch. Passing an
        // argument of the wrong scope type makes the cast throw ClassCastException.
        return when (kind) {
            // Conteúdo de um LazyRow.
            0 -> {
                (pA as f_2).o(
                    items.size,
                    IndexedItemFunction(ItemMapper(11), 6, items),
                    IndexedItemGetter(items, 0),
                    e_2(ListItemContent2(4, items, itemContent), true, -632812321)
                )
                Unit
            }
            // Conteúdo de um LazyColumn.
            1 -> {
                (pA as f_2).o(
                    items.size,
                    IndexedItemFunction(EntityIdExtractor(3), 18, items),
                    IndexedItemGetter(items, 11),
                    e_2(ListItemContent2(5, items, itemContent), true, -632812321)
                )
                Unit
            }
            // Conteúdo de um LazyVerticalGrid.
            2 -> {
                (pA as j_2).o(
                    items.size,
                    LazyItemsWrapper(RetiradaLambda(3), 29, items),
                    IndexedItemLambda(items, 2),
                    e_2(ListItemContent2(6, items, itemContent), true, 699646206)
                )
                Unit
            }
            // Conteúdo de um LazyColumn.
            3 -> {
                (pA as f_2).o(
                    items.size,
                    DispatchLambda(RetiradaLambda(18), 11, items),
                    IndexedItemLambda(items, 9),
                    e_2(ListItemContent2(7, items, itemContent), true, -632812321)
                )
                Unit
            }
            // Repassa o item do índice recebido.
            else -> {
                // The argument must be an Int within the bounds of items; for example, index 3 on
                // a two-item list throws IndexOutOfBoundsException.
                val i = pA as Int
                // Whatever itemContent returns is passed back as is, unlike the branches above,
                // which return Unit.
                itemContent(items[i])
            }
        }
    }
}
